/*
 * Persists a summary variant of TemplateMovel and builds one, with its child templates, from an
 * interface DTO. It mirrors the receipt class: the child TemplateMovelFilho objects reference this
 * summary through setTemplateMovelPai, which stores it in their summary foreign column.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTemplateMovelFilho;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTemplateResumoMovel;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameTemplateResumoMovel;
import br.com.cyterix.smartquestionmovel.generated.TemplateResumoMovelDto;

import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class TemplateResumoMovel extends TemplateMovel<DtoInterfaceTemplateResumoMovel> {
	public static final DomainFieldNameTemplateResumoMovel FIELD = new DomainFieldNameTemplateResumoMovel();

	@Deprecated
	public TemplateResumoMovel() {
		super();
	}

	/**
	 * create runs only after the TemplateMovel constructor has assigned every value passed up to
	 * it.
	 */
	public TemplateResumoMovel(Integer originalOid, String nome, String conteudoTemplate, ArrayList<CustomField> customFields,
			Boolean modoDebug, Boolean html) throws SQLException {
		super(originalOid, nome, conteudoTemplate, customFields, modoDebug, html);

		this.create();
	}

	public static TemplateResumoMovel getByOriginalOid(Integer originalOid) throws SQLException {
		return OriginalDomain.getByOriginalOid(TemplateResumoMovel.class, originalOid);
	}

	@Override
	protected Class<DtoInterfaceTemplateResumoMovel> getDtoIntefaceClass() {
		return DtoInterfaceTemplateResumoMovel.class;
	}

	/**
	 * Unlike the receipt factory, this accepts null and returns null without creating anything.
	 * Otherwise the summary is created first, so it already exists when each child built from
	 * listaTemplates is given it as parent, and a null child list leaves the summary without
	 * children. For a DTO with two children, three objects are created: the summary, then the
	 * children in list order.
	 */
	public static TemplateResumoMovel criarDomain(DtoInterfaceTemplateResumoMovel dtoInterface) throws SQLException {
		TemplateResumoMovel template = null;

		if (dtoInterface != null) {
			template = new TemplateResumoMovel(dtoInterface.getOriginalOid(), dtoInterface.getNome(), dtoInterface
					.getConteudoTemplate(), dtoInterface.getCustomFields(), dtoInterface.getModoDebug(), dtoInterface
					.getHtml());

			if (dtoInterface.getListaTemplates() != null) {
				for (DtoInterfaceTemplateMovelFilho dtoInterfaceFilho : dtoInterface.getListaTemplates()) {
					new TemplateMovelFilho(dtoInterfaceFilho.getOriginalOid(), dtoInterfaceFilho.getNome(), dtoInterfaceFilho
							.getConteudoTemplate(), dtoInterfaceFilho.getModelosImpressora(), template, dtoInterfaceFilho
							.getCustomFields());
				}
			}
		}

		return template;
	}

	@Override
	public TemplateResumoMovelDto toDto(DomainFieldName[] onlyFields, boolean handleOptimisticConcurrency) throws Exception {
		return TemplateResumoMovelDto.FromDomain(this, onlyFields, handleOptimisticConcurrency);
	}
}
