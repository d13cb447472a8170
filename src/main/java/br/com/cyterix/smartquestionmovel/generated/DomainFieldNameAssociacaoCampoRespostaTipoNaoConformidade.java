/*
 * Builds dotted property paths over the fields of an association between a campoResposta and a
 * tipoNaoConformidade. A root instance starts with an empty name, and each accessor returns a new
 * object whose name is either the bare child segment or the current name, a dot and the segment,
 * so calls can be chained to walk into related types. Accessors for related types return typed
 * builders so the chain can continue, while the shared scalar properties return a plain
 * DomainFieldName that ends it. The class declares no instance fields of its own.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameAssociacaoCampoRespostaTipoNaoConformidade extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	/**
	 * Root constructor: the empty name makes every accessor below return a bare segment such as
	 * "oid" rather than a dotted path.
	 */
	public DomainFieldNameAssociacaoCampoRespostaTipoNaoConformidade() {
		this("");
	}
	/**
	 * Accessors in other classes of this package reach this constructor through protected
	 * (package) access to create a builder already positioned at a nested path; name is the full
	 * path so far.
	 */
	protected DomainFieldNameAssociacaoCampoRespostaTipoNaoConformidade(String name) {
		super(name);
	}

	/**
	 * On a root instance this yields "tipoNaoConformidade", and on one named "x" it yields
	 * "x.tipoNaoConformidade"; every call creates a new object, so nothing is cached or shared
	 * between calls.
	 */
	public DomainFieldNameTipoNaoConformidade TIPONAOCONFORMIDADE() {
		return new DomainFieldNameTipoNaoConformidade(getName().equals("") ? "tipoNaoConformidade" : getName() + ".tipoNaoConformidade");
	}

	public DomainFieldNameCampoResposta CAMPORESPOSTA() {
		return new DomainFieldNameCampoResposta(getName().equals("") ? "campoResposta" : getName() + ".campoResposta");
	}

	/**
	 * Each campoResposta variant below returns a builder of a different type, with a path segment
	 * that matches the method name.
	 */
	public DomainFieldNameCampoRespostaFotografia CAMPORESPOSTAFOTOGRAFIA() {
		return new DomainFieldNameCampoRespostaFotografia(getName().equals("") ? "campoRespostaFotografia" : getName() + ".campoRespostaFotografia");
	}

	public DomainFieldNameCampoRespostaHora CAMPORESPOSTAHORA() {
		return new DomainFieldNameCampoRespostaHora(getName().equals("") ? "campoRespostaHora" : getName() + ".campoRespostaHora");
	}

	public DomainFieldNameCampoRespostaAssinatura CAMPORESPOSTAASSINATURA() {
		return new DomainFieldNameCampoRespostaAssinatura(getName().equals("") ? "campoRespostaAssinatura" : getName() + ".campoRespostaAssinatura");
	}

	public DomainFieldNameCampoRespostaData CAMPORESPOSTADATA() {
		return new DomainFieldNameCampoRespostaData(getName().equals("") ? "campoRespostaData" : getName() + ".campoRespostaData");
	}

	public DomainFieldNameCampoRespostaBooleano CAMPORESPOSTABOOLEANO() {
		return new DomainFieldNameCampoRespostaBooleano(getName().equals("") ? "campoRespostaBooleano" : getName() + ".campoRespostaBooleano");
	}

	public DomainFieldNameCampoRespostaEnumeracao CAMPORESPOSTAENUMERACAO() {
		return new DomainFieldNameCampoRespostaEnumeracao(getName().equals("") ? "campoRespostaEnumeracao" : getName() + ".campoRespostaEnumeracao");
	}

	public DomainFieldNameCampoRespostaNumerico CAMPORESPOSTANUMERICO() {
		return new DomainFieldNameCampoRespostaNumerico(getName().equals("") ? "campoRespostaNumerico" : getName() + ".campoRespostaNumerico");
	}

	public DomainFieldNameCampoRespostaTexto CAMPORESPOSTATEXTO() {
		return new DomainFieldNameCampoRespostaTexto(getName().equals("") ? "campoRespostaTexto" : getName() + ".campoRespostaTexto");
	}

	public DomainFieldNameCampoRespostaAudio CAMPORESPOSTAAUDIO() {
		return new DomainFieldNameCampoRespostaAudio(getName().equals("") ? "campoRespostaAudio" : getName() + ".campoRespostaAudio");
	}

	/**
	 * The segment is "campoRespostaArquivo" while the returned builder is the Anexo type, so paths
	 * under it use the properties that class exposes.
	 */
	public DomainFieldNameCampoRespostaAnexo CAMPORESPOSTAARQUIVO() {
		return new DomainFieldNameCampoRespostaAnexo(getName().equals("") ? "campoRespostaArquivo" : getName() + ".campoRespostaArquivo");
	}

	public DomainFieldNameCampoRespostaRichText CAMPORESPOSTARICHTEXT() {
		return new DomainFieldNameCampoRespostaRichText(getName().equals("") ? "campoRespostaRichText" : getName() + ".campoRespostaRichText");
	}

	/**
	 * Plain DomainFieldName results end the chain, because no further typed accessors are
	 * available on them.
	 */
	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid");
	}
	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName(getName().equals("") ? "customFields" : getName() + ".customFields");
	}
	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField");
	}
	/**
	 * Called on an instance named "campoResposta", this gives "campoResposta.oid".
	 */
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}
}
