/*
 * Names the fields of the criterioNaoConformidade model as dotted paths, using the same
 * append-a-segment pattern as the other name classes in this package. From LISTACRITERIO to OID
 * its accessors match DomainFieldNameCriterioExibicaoCampo line for line. It has no Pai group and
 * no EXIBICAOSUBORDINADACRITERIO or PREENCHIMENTOOBRIGATORIO, and it adds TIPONAOCONFORMIDADE.
 * Each call returns a new object and changes nothing, so instances can be shared and reused as
 * prefixes.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCriterioNaoConformidade extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	/**
	 * A root: accessors on it return bare segments with no leading dot.
	 */
	public DomainFieldNameCriterioNaoConformidade() { this(""); }
	/**
	 * Gives package access to the accessors in DomainFieldNameCriterioHora,
	 * DomainFieldNameCriterioNumerico and DomainFieldNameCriterioTexto, which build this class
	 * with a prefix already in place.
	 */
	protected DomainFieldNameCriterioNaoConformidade(String name) { super(name); }

	/**
	 * The only accessor here with no counterpart in DomainFieldNameCriterioExibicaoCampo. Under
	 * the prefix "criterioNaoConformidade" it yields
	 * "criterioNaoConformidade.tipoNaoConformidade", and from a root it yields
	 * "tipoNaoConformidade".
	 */
	public DomainFieldNameTipoNaoConformidade TIPONAOCONFORMIDADE() { return new DomainFieldNameTipoNaoConformidade(getName().equals("") ? "tipoNaoConformidade" : getName() + ".tipoNaoConformidade"); }
	/**
	 * Leads back into DomainFieldNameCriterio, so paths such as
	 * "criterioNaoConformidade.listaCriterio" can go on into that class's accessors.
	 */
	public DomainFieldNameCriterio LISTACRITERIO() { return new DomainFieldNameCriterio(getName().equals("") ? "listaCriterio" : getName() + ".listaCriterio"); }
	public DomainFieldNameCampoFormulario CAMPOFORMULARIO() { return new DomainFieldNameCampoFormulario(getName().equals("") ? "campoFormulario" : getName() + ".campoFormulario"); }
	public DomainFieldNameCampoFormularioFotografia CAMPOFORMULARIOFOTOGRAFIA() { return new DomainFieldNameCampoFormularioFotografia(getName().equals("") ? "campoFormularioFotografia" : getName() + ".campoFormularioFotografia"); }
	public DomainFieldNameCampoFormularioHora CAMPOFORMULARIOHORA() { return new DomainFieldNameCampoFormularioHora(getName().equals("") ? "campoFormularioHora" : getName() + ".campoFormularioHora"); }
	public DomainFieldNameCampoFormularioAssinatura CAMPOFORMULARIOASSINATURA() { return new DomainFieldNameCampoFormularioAssinatura(getName().equals("") ? "campoFormularioAssinatura" : getName() + ".campoFormularioAssinatura"); }
	public DomainFieldNameCampoFormularioData CAMPOFORMULARIODATA() { return new DomainFieldNameCampoFormularioData(getName().equals("") ? "campoFormularioData" : getName() + ".campoFormularioData"); }
	public DomainFieldNameCampoFormularioBooleano CAMPOFORMULARIOBOOLEANO() { return new DomainFieldNameCampoFormularioBooleano(getName().equals("") ? "campoFormularioBooleano" : getName() + ".campoFormularioBooleano"); }
	public DomainFieldNameCampoFormularioEnumeracao CAMPOFORMULARIOENUMERACAO() { return new DomainFieldNameCampoFormularioEnumeracao(getName().equals("") ? "campoFormularioEnumeracao" : getName() + ".campoFormularioEnumeracao"); }
	public DomainFieldNameCampoFormularioFormulario CAMPOFORMULARIOFORMULARIO() { return new DomainFieldNameCampoFormularioFormulario(getName().equals("") ? "campoFormularioFormulario" : getName() + ".campoFormularioFormulario"); }
	public DomainFieldNameCampoFormularioNumerico CAMPOFORMULARIONUMERICO() { return new DomainFieldNameCampoFormularioNumerico(getName().equals("") ? "campoFormularioNumerico" : getName() + ".campoFormularioNumerico"); }
	public DomainFieldNameCampoFormularioTexto CAMPOFORMULARIOTEXTO() { return new DomainFieldNameCampoFormularioTexto(getName().equals("") ? "campoFormularioTexto" : getName() + ".campoFormularioTexto"); }
	public DomainFieldNameCampoFormularioInstrucao CAMPOFORMULARIOINSTRUCAO() { return new DomainFieldNameCampoFormularioInstrucao(getName().equals("") ? "campoFormularioInstrucao" : getName() + ".campoFormularioInstrucao"); }
	public DomainFieldNameCampoFormularioAudio CAMPOFORMULARIOAUDIO() { return new DomainFieldNameCampoFormularioAudio(getName().equals("") ? "campoFormularioAudio" : getName() + ".campoFormularioAudio"); }
	public DomainFieldNameCampoFormularioRichText CAMPOFORMULARIORICHTEXT() { return new DomainFieldNameCampoFormularioRichText(getName().equals("") ? "campoFormularioRichText" : getName() + ".campoFormularioRichText"); }
	/**
	 * Appends "campoFormularioArquivo" but returns DomainFieldNameCampoFormularioAnexo. When
	 * adding an accessor, take the segment from the stored property name and the return type from
	 * the target's name class, because no code here ties the two together.
	 */
	public DomainFieldNameCampoFormularioAnexo CAMPOFORMULARIOARQUIVO() { return new DomainFieldNameCampoFormularioAnexo(getName().equals("") ? "campoFormularioArquivo" : getName() + ".campoFormularioArquivo"); }
	/**
	 * Ends the typed chain with a plain DomainFieldName. SCRIPTCRITERIO, on the next line,
	 * continues into DomainFieldNameScriptMobile instead.
	 */
	public DomainFieldName OPERADORLOGICO() { return new DomainFieldName(getName().equals("") ? "operadorLogico" : getName() + ".operadorLogico"); }
	public DomainFieldNameScriptMobile SCRIPTCRITERIO() { return new DomainFieldNameScriptMobile(getName().equals("") ? "scriptCriterio" : getName() + ".scriptCriterio"); }
	public DomainFieldName ORIGINALOID() { return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid"); }
	public DomainFieldName CUSTOMFIELDS() { return new DomainFieldName(getName().equals("") ? "customFields" : getName() + ".customFields"); }
	public DomainFieldName TEMALTERACAOCUSTOMFIELD() { return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField"); }
	public DomainFieldName OID() { return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid"); }
}
