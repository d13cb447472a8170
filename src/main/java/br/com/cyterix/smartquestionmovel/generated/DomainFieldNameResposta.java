/*
 * Gives path names for the properties of an answer entity, and has the most accessors of the
 * builders here. Several accessors return typed builders for related entities, and two of them,
 * RESPOSTAGRUPO and LISTARESPOSTASFILHAS, return this same class. That self-reference lets a
 * caller spell paths of any depth through the answer tree, each step appending a dot and the
 * property name to getName(). Accessors allocate a new builder per call and share no state, so
 * building one path never alters another.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameResposta extends DomainFieldName {
	/**
	 * Fixed so serialized builders keep the same stream class version across recompiles of this
	 * class.
	 */
	private static final long serialVersionUID = 1L;

	public DomainFieldNameResposta() {
		this("");
	}

	/**
	 * Protected, so only this package and subclasses can start a builder at an arbitrary prefix;
	 * other callers begin at the root through the public constructor.
	 */
	protected DomainFieldNameResposta(final String prefix) {
		super(prefix);
	}

	public DomainFieldNameAtendimento ATENDIMENTO() {
		return new DomainFieldNameAtendimento(getName().equals("") ? "atendimento" : getName() + "." + "atendimento");
	}
	public DomainFieldNameVersaoFormulario VERSAOFORMULARIO() {
		return new DomainFieldNameVersaoFormulario(getName().equals("") ? "versaoFormulario" : getName() + "." + "versaoFormulario");
	}
	public DomainFieldNameTipoVisitaFormulario TIPOVISITAFORMULARIO() {
		return new DomainFieldNameTipoVisitaFormulario(getName().equals("") ? "tipoVisitaFormulario" : getName() + "." + "tipoVisitaFormulario");
	}
	public DomainFieldNameCampoResposta LISTACAMPORESPOSTA() {
		return new DomainFieldNameCampoResposta(getName().equals("") ? "listaCampoResposta" : getName() + "." + "listaCampoResposta");
	}
	public DomainFieldName DATAINICIO() {
		return new DomainFieldName(getName().equals("") ? "dataInicio" : getName() + "." + "dataInicio");
	}
	public DomainFieldName DATAFIM() {
		return new DomainFieldName(getName().equals("") ? "dataFim" : getName() + "." + "dataFim");
	}
	/**
	 * The self-typed result allows chaining: RESPOSTAGRUPO().LISTARESPOSTASFILHAS() on a root
	 * builder passes "respostaGrupo" to the first new builder, whose own getName() then decides
	 * the prefix of "listaRespostasFilhas".
	 */
	public DomainFieldNameResposta RESPOSTAGRUPO() {
		return new DomainFieldNameResposta(getName().equals("") ? "respostaGrupo" : getName() + "." + "respostaGrupo");
	}
	public DomainFieldName EHRESPOSTAFORMULARIO() {
		return new DomainFieldName(getName().equals("") ? "ehRespostaFormulario" : getName() + "." + "ehRespostaFormulario");
	}
	/**
	 * Returns the answer builder again; if that builder's getName() returns the prefix it was
	 * given, chaining RESUMO() after this gives "listaRespostasFilhas.resumo" from the root.
	 */
	public DomainFieldNameResposta LISTARESPOSTASFILHAS() {
		return new DomainFieldNameResposta(getName().equals("") ? "listaRespostasFilhas" : getName() + "." + "listaRespostasFilhas");
	}
	public DomainFieldNameAssociacaoCampoRespostaTipoNaoConformidade LISTAASSOCIACAOCAMPORESPOSTATIPONAOCONFORMIDADE() {
		return new DomainFieldNameAssociacaoCampoRespostaTipoNaoConformidade(getName().equals("") ? "listaAssociacaoCampoRespostaTipoNaoConformidade" : getName() + "." + "listaAssociacaoCampoRespostaTipoNaoConformidade");
	}
	public DomainFieldNameCampoRespostaFormulario CAMPORESPOSTAFORMULARIO() {
		return new DomainFieldNameCampoRespostaFormulario(getName().equals("") ? "campoRespostaFormulario" : getName() + "." + "campoRespostaFormulario");
	}
	public DomainFieldName RESUMO() {
		return new DomainFieldName(getName().equals("") ? "resumo" : getName() + "." + "resumo");
	}
	public DomainFieldName RESUMOSEMTITULO() {
		return new DomainFieldName(getName().equals("") ? "resumoSemTitulo" : getName() + "." + "resumoSemTitulo");
	}
	public DomainFieldName CODIGOCAMPOSDESABILITADOS() {
		return new DomainFieldName(getName().equals("") ? "codigoCamposDesabilitados" : getName() + "." + "codigoCamposDesabilitados");
	}
	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + "." + "originalOid");
	}
	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName(getName().equals("") ? "customFields" : getName() + "." + "customFields");
	}
	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + "." + "temAlteracaoCustomField");
	}
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + "." + "oid");
	}
}
