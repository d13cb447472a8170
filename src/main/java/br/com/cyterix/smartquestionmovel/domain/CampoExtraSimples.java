/*
 * A simple extra field with no columns or options beyond those of CampoExtra. criarDomain resolves
 * the company from its original identifier and calls the full constructor, whose superclass part
 * runs create(). setListaOpcoes ignores its argument and getListaOpcoes returns a new empty list
 * on each call.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoExtra;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoExtraSimples;
import br.com.cyterix.smartquestionmovel.generated.CampoExtraSimplesDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoExtraSimples;

import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable
public class CampoExtraSimples extends CampoExtra<DtoInterfaceCampoExtraSimples> {
	public static final DomainFieldNameCampoExtraSimples FIELD = new DomainFieldNameCampoExtraSimples();

	/**
	 * No-argument constructor for ORMLite; it skips create().
	 */
	@Deprecated
	public CampoExtraSimples() {
		super();
	}

	public CampoExtraSimples(Integer originalOid, Empresa empresa, String nome,
			Boolean editavelTablet, Boolean obrigatorio, String codigo, Integer ordem,
			ArrayList<CustomField> customFields) throws SQLException {
		super(originalOid, empresa, nome, editavelTablet, obrigatorio, codigo,
				ordem, customFields);
	}

	@Override
	public String getDefaultDescription() {
		return getNome();
	}

	/**
	 * No cast is made, so any DtoInterfaceCampoExtra is accepted and only the base fields are
	 * read.
	 */
	public static CampoExtraSimples criarDomain(DtoInterfaceCampoExtra extra)
			throws SQLException {
		Empresa empresa = Empresa.getByOriginalOid(extra.getEmpresa());

		return new CampoExtraSimples(extra.getOriginalOid(), empresa,
				extra.getNome(), extra.getEditavelTablet(), extra.getObrigatorio(),
				extra.getCodigo(), extra.getOrdem(), extra.getCustomFields());
	}

	public static CampoExtraSimples getByOriginalOid(Integer originalOid)
			throws SQLException {
		return OriginalDomain
				.<CampoExtraSimples> getByOriginalOid(CampoExtraSimples.class,
						originalOid);
	}

	/**
	 * A simple field holds no options, so the given collection is discarded.
	 */
	@Override
	public void setListaOpcoes(Collection<OpcaoCampoExtraLista> listaOpcoes) {
	}

	@Override
	public Collection<OpcaoCampoExtraLista> getListaOpcoes() {
		// A new empty list on each call, so items added to it are not kept.
		return new ArrayList<OpcaoCampoExtraLista>();
	}

	@Override
	protected Class<DtoInterfaceCampoExtraSimples> getDtoIntefaceClass() {
		return DtoInterfaceCampoExtraSimples.class;
	}

	/**
	 * Builds the DTO for the requested properties through the generated
	 * CampoExtraSimplesDto.FromDomain.
	 */
	@Override
	public CampoExtraSimplesDto toDto(DomainFieldName[] properties,
			boolean enforceAlfwDto) throws Exception {
		return CampoExtraSimplesDto.FromDomain(this, properties,
				enforceAlfwDto);
	}

}
