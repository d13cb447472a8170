/*
 * Holds the shared data of an extra field (company, code, name, editable flag, option list,
 * required flag and order) for DTO subclasses. Each setter marks its field as loaded by name
 * before storing the value, and each getter checks that name first, so only the fields a subclass
 * or caller has set count as loaded.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.smartquestionmovel.domain.CampoExtra;

/**
 * Abstract and without a FromDomain here, so instances come only from concrete subclasses.
 */
public abstract class CampoExtraDto extends OriginalDomainDto {

	private static final long serialVersionUID = 1L;
	public static final DomainFieldNameCampoExtra FIELD = new DomainFieldNameCampoExtra();
	private br.com.cyterix.smartquestionmovel.generated.EmpresaDto empresa;
	private java.lang.String codigo;
	private java.lang.String nome;
	private java.lang.Boolean editavelTablet;
	/**
	 * The stored list is the one passed to the setter, not a copy, so later changes to that list
	 * show through the getter.
	 */
	private java.util.List<br.com.cyterix.smartquestionmovel.generated.OpcaoCampoExtraListaDto> listaOpcoes;
	private java.lang.Boolean obrigatorio;
	private java.lang.Integer ordem;

	public br.com.cyterix.smartquestionmovel.generated.EmpresaDto getEmpresa() {
		checkFieldLoaded("empresa");
		return empresa;
	}

	public void setEmpresa(br.com.cyterix.smartquestionmovel.generated.EmpresaDto empresa) {
		markFieldAsLoaded("empresa");
		this.empresa = empresa;
	}

	public java.lang.String getCodigo() {
		checkFieldLoaded("codigo");
		return codigo;
	}

	public void setCodigo(java.lang.String codigo) {
		markFieldAsLoaded("codigo");
		this.codigo = codigo;
	}

	public java.lang.String getNome() {
		checkFieldLoaded("nome");
		return nome;
	}

	public void setNome(java.lang.String nome) {
		markFieldAsLoaded("nome");
		this.nome = nome;
	}

	public java.lang.Boolean getEditavelTablet() {
		checkFieldLoaded("editavelTablet");
		return editavelTablet;
	}

	public void setEditavelTablet(java.lang.Boolean editavelTablet) {
		markFieldAsLoaded("editavelTablet");
		this.editavelTablet = editavelTablet;
	}

	public java.util.List<br.com.cyterix.smartquestionmovel.generated.OpcaoCampoExtraListaDto> getListaOpcoes() {
		checkFieldLoaded("listaOpcoes");
		return listaOpcoes;
	}

	public void setListaOpcoes(java.util.List<br.com.cyterix.smartquestionmovel.generated.OpcaoCampoExtraListaDto> listaOpcoes) {
		markFieldAsLoaded("listaOpcoes");
		this.listaOpcoes = listaOpcoes;
	}

	public java.lang.Boolean getObrigatorio() {
		checkFieldLoaded("obrigatorio");
		return obrigatorio;
	}

	public void setObrigatorio(java.lang.Boolean obrigatorio) {
		markFieldAsLoaded("obrigatorio");
		this.obrigatorio = obrigatorio;
	}

	public java.lang.Integer getOrdem() {
		checkFieldLoaded("ordem");
		return ordem;
	}

	public void setOrdem(java.lang.Integer ordem) {
		markFieldAsLoaded("ordem");
		this.ordem = ordem;
	}

	@Override
	public CampoExtra getDomain() {
		return (CampoExtra) super.getDomain();
	}

}
