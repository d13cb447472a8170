/*
 * Builds dotted property paths for the criterioExibicaoCampo model, so callers can name nested
 * fields through chains of typed method calls instead of writing the strings by hand. Each
 * accessor reads the current path with getName() and appends one fixed segment. It then wraps the
 * result in a new name object, and that object's class decides which accessors can come next. The
 * class declares no field besides serialVersionUID, so calls need no particular order and each
 * returns a fresh object. Chains reach this class from the criterion classes, for example through
 * DomainFieldNameCriterioHora.CRITERIOEXIBICAOCAMPO.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCriterioExibicaoCampo extends DomainFieldName {
	/**
	 * Java serialization compares this value when it reads a stored instance back, so changing it
	 * makes earlier serialized forms of this class unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Starts a path at its root: the empty name is the marker each accessor tests to decide
	 * whether its segment needs a leading dot.
	 */
	public DomainFieldNameCriterioExibicaoCampo() { this(""); }
	/**
	 * Protected, so only subclasses and other classes in this package can start a path at an
	 * arbitrary prefix. The CRITERIOEXIBICAOCAMPO accessors in the sibling name classes call it
	 * through that package access, so they would stop compiling if the two classes were split
	 * across packages.
	 */
	protected DomainFieldNameCriterioExibicaoCampo(String name) { super(name); }

	/**
	 * Ends the typed chain, because the result is a plain DomainFieldName with none of this
	 * package's accessors. The equals("") test keeps a root from producing
	 * ".exibicaoSubordinadaCriterio". Under the prefix "criterioExibicaoCampo" the call yields
	 * "criterioExibicaoCampo.exibicaoSubordinadaCriterio".
	 */
	public DomainFieldName EXIBICAOSUBORDINADACRITERIO() { return new DomainFieldName(getName().equals("") ? "exibicaoSubordinadaCriterio" : getName() + ".exibicaoSubordinadaCriterio"); }
	public DomainFieldName PREENCHIMENTOOBRIGATORIO() { return new DomainFieldName(getName().equals("") ? "preenchimentoObrigatorio" : getName() + ".preenchimentoObrigatorio"); }
	/**
	 * The accessors from here to CAMPOFORMULARIOPAIARQUIVO name properties with the Pai suffix.
	 * Several of them return the same class as an accessor in the later group, so it is the return
	 * type, not the segment text, that decides which accessors can follow.
	 */
	public DomainFieldNameCampoFormulario CAMPOFORMULARIOPAI() { return new DomainFieldNameCampoFormulario(getName().equals("") ? "campoFormularioPai" : getName() + ".campoFormularioPai"); }
	public DomainFieldNameCampoFormularioHora CAMPOFORMULARIOPAIHORA() { return new DomainFieldNameCampoFormularioHora(getName().equals("") ? "campoFormularioPaiHora" : getName() + ".campoFormularioPaiHora"); }
	public DomainFieldNameCampoFormularioData CAMPOFORMULARIOPAIDATA() { return new DomainFieldNameCampoFormularioData(getName().equals("") ? "campoFormularioPaiData" : getName() + ".campoFormularioPaiData"); }
	public DomainFieldNameCampoFormularioBooleano CAMPOFORMULARIOPAIBOOLEANO() { return new DomainFieldNameCampoFormularioBooleano(getName().equals("") ? "campoFormularioPaiBooleano" : getName() + ".campoFormularioPaiBooleano"); }
	public DomainFieldNameCampoFormularioEnumeracao CAMPOFORMULARIOPAIENUMERACAO() { return new DomainFieldNameCampoFormularioEnumeracao(getName().equals("") ? "campoFormularioPaiEnumeracao" : getName() + ".campoFormularioPaiEnumeracao"); }
	public DomainFieldNameCampoFormularioNumerico CAMPOFORMULARIOPAINUMERICO() { return new DomainFieldNameCampoFormularioNumerico(getName().equals("") ? "campoFormularioPaiNumerico" : getName() + ".campoFormularioPaiNumerico"); }
	public DomainFieldNameCampoFormularioTexto CAMPOFORMULARIOPAITEXTO() { return new DomainFieldNameCampoFormularioTexto(getName().equals("") ? "campoFormularioPaiTexto" : getName() + ".campoFormularioPaiTexto"); }
	/**
	 * The segment and the return type are set separately on each line. This accessor appends
	 * "campoFormularioPaiInstrucao" but returns DomainFieldNameCampoFormularioTexto, so the
	 * accessors of that class follow it.
	 */
	public DomainFieldNameCampoFormularioTexto CAMPOFORMULARIOPAIINSTRUCAO() { return new DomainFieldNameCampoFormularioTexto(getName().equals("") ? "campoFormularioPaiInstrucao" : getName() + ".campoFormularioPaiInstrucao"); }
	public DomainFieldNameCampoFormularioAudio CAMPOFORMULARIOPAIAUDIO() { return new DomainFieldNameCampoFormularioAudio(getName().equals("") ? "campoFormularioPaiAudio" : getName() + ".campoFormularioPaiAudio"); }
	public DomainFieldNameCampoFormularioRichText CAMPOFORMULARIOPAIRICHTEXT() { return new DomainFieldNameCampoFormularioRichText(getName().equals("") ? "campoFormularioPaiRichText" : getName() + ".campoFormularioPaiRichText"); }
	public DomainFieldNameCampoFormularioAnexo CAMPOFORMULARIOPAIARQUIVO() { return new DomainFieldNameCampoFormularioAnexo(getName().equals("") ? "campoFormularioPaiArquivo" : getName() + ".campoFormularioPaiArquivo"); }
	/**
	 * Leads into DomainFieldNameCriterio, so a chain can keep going through criterion and
	 * field-display names. Nothing limits its depth: each step allocates one more object and adds
	 * one more segment to the string.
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
	public DomainFieldNameCampoFormularioAnexo CAMPOFORMULARIOARQUIVO() { return new DomainFieldNameCampoFormularioAnexo(getName().equals("") ? "campoFormularioArquivo" : getName() + ".campoFormularioArquivo"); }
	/**
	 * From here to OID only SCRIPTCRITERIO continues the typed chain. ORIGINALOID, CUSTOMFIELDS,
	 * TEMALTERACAOCUSTOMFIELD and OID appear with identical segments in every class of this
	 * document, so these suffixes work whatever the chain's current type.
	 */
	public DomainFieldName OPERADORLOGICO() { return new DomainFieldName(getName().equals("") ? "operadorLogico" : getName() + ".operadorLogico"); }
	public DomainFieldNameScriptMobile SCRIPTCRITERIO() { return new DomainFieldNameScriptMobile(getName().equals("") ? "scriptCriterio" : getName() + ".scriptCriterio"); }
	public DomainFieldName ORIGINALOID() { return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid"); }
	public DomainFieldName CUSTOMFIELDS() { return new DomainFieldName(getName().equals("") ? "customFields" : getName() + ".customFields"); }
	public DomainFieldName TEMALTERACAOCUSTOMFIELD() { return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField"); }
	/**
	 * From a root this yields just "oid". Reached through new
	 * DomainFieldNameCriterioHora().CRITERIOEXIBICAOCAMPO(), it yields
	 * "criterioExibicaoCampo.oid".
	 */
	public DomainFieldName OID() { return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid"); }
}
