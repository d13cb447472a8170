/*
 * A list-type extra field that adds the usarAutoCompletar column and a collection of
 * OpcaoCampoExtraLista options. Both constructors create the collection as a
 * DatabaseCollectionMultipleClasses bound to this object through the "campoExtra" field, so
 * instances read by ORMLite and instances built in code both have one. The inherited
 * getListaOpcoes and setListaOpcoes forward to the Lista-named accessors, which read and replace
 * that same field. criarDomain resolves the company and passes every DTO value to the full
 * constructor.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.database.DatabaseCollectionMultipleClasses;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoExtra;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoExtraLista;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CampoExtraListaDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoExtraLista;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable
public class CampoExtraLista extends
		CampoExtra<DtoInterfaceCampoExtraLista> {
	public static final DomainFieldNameCampoExtraLista FIELD = new DomainFieldNameCampoExtraLista();

	@DatabaseField
	@OriginalDatabaseField
	private Boolean usarAutoCompletar;

	/**
	 * Not annotated as a column; the option rows are reached through the collection object built
	 * in the constructors.
	 */
	private Collection<OpcaoCampoExtraLista> listaOpcoesLista;

	@Deprecated
	public CampoExtraLista() {
		super();

		// Rows read by ORMLite come through this constructor, so the collection must be built here
		// as well.
		listaOpcoesLista = new DatabaseCollectionMultipleClasses<OpcaoCampoExtraLista>(
				OpcaoCampoExtraLista.class, this, "campoExtra");

	}

	public CampoExtraLista(Integer originalOid, Empresa empresa, String nome,
			Boolean editavelTablet, Boolean obrigatorio, Boolean usarAutoCompletar,
			String codigo, Integer ordem,
			ArrayList<CustomField> customFields) throws SQLException {
		// The superclass constructor has already called create() when it returns, so the option
		// collection and usarAutoCompletar are set after that call.
		super(originalOid, empresa, nome, editavelTablet, obrigatorio, codigo,
				ordem, customFields);

		listaOpcoesLista = new DatabaseCollectionMultipleClasses<OpcaoCampoExtraLista>(
				OpcaoCampoExtraLista.class, this, "campoExtra");

		// Goes through the setter so checkForChanges sees usarAutoCompletar change from null to
		// the given value.
		setUsarAutoCompletar(usarAutoCompletar);
		
	}

	@Override
	public String getDefaultDescription() {
		return getNome();
	}

	public static CampoExtraLista criarDomain(DtoInterfaceCampoExtra extra)
			throws SQLException {
		// Casting is needed to read usarAutoCompletar; a DTO of another class throws
		// ClassCastException here, while CampoExtra.criarDomain only passes exact
		// DtoInterfaceCampoExtraLista instances.
		DtoInterfaceCampoExtraLista campoExtraLista = (DtoInterfaceCampoExtraLista) extra;
		
		// The DTO carries the company's original identifier, which is resolved to the local
		// Empresa before construction.
		Empresa empresa = Empresa.getByOriginalOid(extra.getEmpresa());

		return new CampoExtraLista(extra.getOriginalOid(), empresa,
				extra.getNome(), extra.getEditavelTablet(),
				extra.getObrigatorio(), campoExtraLista.getUsarAutoCompletar(), extra.getCodigo(),
				extra.getOrdem(), extra.getCustomFields());
	}

	public static CampoExtraLista getByOriginalOid(Integer originalOid)
			throws SQLException {
		return OriginalDomain
				.<CampoExtraLista> getByOriginalOid(CampoExtraLista.class,
						originalOid);
	}

	/**
	 * Replaces the whole collection reference rather than adding to it.
	 */
	@Override
	public void setListaOpcoes(
			Collection<OpcaoCampoExtraLista> listaOpcoesLista) {
		setListaOpcoesLista(listaOpcoesLista);
	}

	public void setListaOpcoesLista(
			Collection<OpcaoCampoExtraLista> listaOpcoesLista) {
		this.listaOpcoesLista = listaOpcoesLista;
	}

	@Override
	public Collection<OpcaoCampoExtraLista> getListaOpcoes() {
		return getListaOpcoesLista();
	}

	public Collection<OpcaoCampoExtraLista> getListaOpcoesLista() {
		return this.listaOpcoesLista;
	}

	@Override
	protected Class<DtoInterfaceCampoExtraLista> getDtoIntefaceClass() {
		return DtoInterfaceCampoExtraLista.class;
	}

	public Boolean getUsarAutoCompletar() {
		return usarAutoCompletar;
	}

	public void setUsarAutoCompletar(Boolean usarAutoCompletar) {
		checkForChanges(this.usarAutoCompletar, usarAutoCompletar);
		this.usarAutoCompletar = usarAutoCompletar;
	}

	/**
	 * Builds the DTO for the requested properties through the generated
	 * CampoExtraListaDto.FromDomain.
	 */
	@Override
	public CampoExtraListaDto toDto(DomainFieldName[] properties,
			boolean enforceAlfwDto) throws Exception {
		return CampoExtraListaDto.FromDomain(this, properties, enforceAlfwDto);
	}
}
