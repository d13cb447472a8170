/*
 * Persists a receipt variant of TemplateMovel and builds one, together with its child templates,
 * from an interface DTO. criarDomain creates the receipt first and then one TemplateMovelFilho per
 * DTO child, passing the receipt as parent, so each child's foreign column points at it. The
 * children are not kept in any list on the receipt itself.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTemplateMovelFilho;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTemplateReciboMovel;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameTemplateReciboMovel;
import br.com.cyterix.smartquestionmovel.generated.TemplateReciboMovelDto;

import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class TemplateReciboMovel extends TemplateMovel<DtoInterfaceTemplateReciboMovel> {
	public static final DomainFieldNameTemplateReciboMovel FIELD = new DomainFieldNameTemplateReciboMovel();

	@Deprecated
	public TemplateReciboMovel() {
		super();
	}

	/**
	 * All values are passed up to the TemplateMovel constructor, and create is called only after
	 * that constructor returns.
	 */
	public TemplateReciboMovel(Integer originalOid, String nome, String conteudoTemplate, ArrayList<CustomField> customFields,
			Boolean modoDebug, Boolean html) throws SQLException {
		super(originalOid, nome, conteudoTemplate, customFields, modoDebug, html);

		this.create();
	}

	public static TemplateReciboMovel getByOriginalOid(Integer originalOid) throws SQLException {
		return OriginalDomain.getByOriginalOid(TemplateReciboMovel.class, originalOid);
	}

	@Override
	protected Class<DtoInterfaceTemplateReciboMovel> getDtoIntefaceClass() {
		return DtoInterfaceTemplateReciboMovel.class;
	}

	/**
	 * dtoInterface must not be null here, because its getters are called at once; a null
	 * listaTemplates simply creates no children. If creating a child throws SQLException, the
	 * exception propagates after create has already been called for the receipt and for any
	 * earlier children.
	 */
	public static TemplateReciboMovel criarDomain(DtoInterfaceTemplateReciboMovel dtoInterface) throws SQLException {
		TemplateReciboMovel recibo = new TemplateReciboMovel(dtoInterface.getOriginalOid(), dtoInterface.getNome(),
				dtoInterface.getConteudoTemplate(), dtoInterface.getCustomFields(), dtoInterface.getModoDebug(),
				dtoInterface.getHtml());

		if (dtoInterface.getListaTemplates() != null) {
			for (DtoInterfaceTemplateMovelFilho dtoInterfaceFilho : dtoInterface.getListaTemplates()) {
				new TemplateMovelFilho(dtoInterfaceFilho.getOriginalOid(), dtoInterfaceFilho.getNome(), dtoInterfaceFilho
						.getConteudoTemplate(), dtoInterfaceFilho.getModelosImpressora(), recibo, dtoInterfaceFilho
						.getCustomFields());
			}
		}

		return recibo;
	}

	@Override
	public TemplateReciboMovelDto toDto(DomainFieldName[] onlyFields, boolean handleOptimisticConcurrency) throws Exception {
		return TemplateReciboMovelDto.FromDomain(this, onlyFields, handleOptimisticConcurrency);
	}
}
