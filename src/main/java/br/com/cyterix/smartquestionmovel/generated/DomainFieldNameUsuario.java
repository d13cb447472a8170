/*
 * Builds dot-separated property paths for its fields; each accessor returns a new builder and
 * leaves this one unchanged. The prefix comes from getName(), and an empty prefix yields the bare
 * field name. LISTAUNIDADEATENDIMENTO returns a DomainFieldNameUnidadeAtendimentoUsuario and
 * PERFILATENDIMENTO returns a DomainFieldNamePerfilAtendimento, so paths can go through those
 * relations. A top-level chain runs as follows. LISTAUNIDADEATENDIMENTO() gives
 * "listaUnidadeAtendimento", which is passed as the prefix to the next builder, whose
 * UNIDADEATENDIMENTO() then appends ".unidadeAtendimento" to its own getName().
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Class for type safe construction of foreign keys and joins.
 */
public class DomainFieldNameUsuario extends DomainFieldName {

	/**
	 * An explicit id keeps the serialized form from depending on an id computed from the class
	 * layout.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Starts a path at the top level; the empty prefix makes each accessor's result the plain
	 * field name.
	 */
	public DomainFieldNameUsuario() {
		this("");
	}

	/**
	 * Takes an existing prefix. The USUARIO accessor of the UnidadeAtendimentoUsuario builder
	 * creates instances through this constructor, which works because both classes share this
	 * package.
	 */
	protected DomainFieldNameUsuario(String parent) {
		super(parent);
	}

	public DomainFieldName NOME() {
		// Example: with no prefix the result is "nome", and with the prefix "usuario" it is
		// "usuario.nome".
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + "." + "nome");
	}

	public DomainFieldName LOGIN() {
		return new DomainFieldName(getName().equals("") ? "login" : getName() + "." + "login");
	}

	public DomainFieldName SENHA() {
		return new DomainFieldName(getName().equals("") ? "senha" : getName() + "." + "senha");
	}

	public DomainFieldName EMAIL() {
		return new DomainFieldName(getName().equals("") ? "email" : getName() + "." + "email");
	}

	public DomainFieldName ENDERECOCOMPLETO() {
		return new DomainFieldName(getName().equals("") ? "enderecoCompleto" : getName() + "." + "enderecoCompleto");
	}

	public DomainFieldName TELEFONE() {
		return new DomainFieldName(getName().equals("") ? "telefone" : getName() + "." + "telefone");
	}

	public DomainFieldName DETALHE() {
		return new DomainFieldName(getName().equals("") ? "detalhe" : getName() + "." + "detalhe");
	}

	public DomainFieldName SENHANAOCRIPTOGRAFADA() {
		// Only a path string is built here, and it does not involve any field value. The result is
		// "senhaNaoCriptografada", or that name after a prefix and a dot.
		return new DomainFieldName(getName().equals("") ? "senhaNaoCriptografada" : getName() + "." + "senhaNaoCriptografada");
	}

	public DomainFieldName SENHASOMENTENUMEROS() {
		return new DomainFieldName(getName().equals("") ? "senhaSomenteNumeros" : getName() + "." + "senhaSomenteNumeros");
	}

	public DomainFieldName PODELOGAR() {
		return new DomainFieldName(getName().equals("") ? "podeLogar" : getName() + "." + "podeLogar");
	}

	public DomainFieldName ORIGINAL() {
		return new DomainFieldName(getName().equals("") ? "original" : getName() + "." + "original");
	}

	public DomainFieldNameUnidadeAtendimentoUsuario LISTAUNIDADEATENDIMENTO() {
		// Passes the joined path to the next builder as its prefix, which is how a multi-step path
		// such as "listaUnidadeAtendimento.usuario" is formed.
		return new DomainFieldNameUnidadeAtendimentoUsuario(getName().equals("") ? "listaUnidadeAtendimento" : getName() + "." + "listaUnidadeAtendimento");
	}

	public DomainFieldNamePerfilAtendimento PERFILATENDIMENTO() {
		// Returns a typed builder so fields of the related type can be appended after
		// "perfilAtendimento".
		return new DomainFieldNamePerfilAtendimento(getName().equals("") ? "perfilAtendimento" : getName() + "." + "perfilAtendimento");
	}

	public DomainFieldName CODIGO() {
		return new DomainFieldName(getName().equals("") ? "codigo" : getName() + "." + "codigo");
	}

	public DomainFieldName ATIVO() {
		return new DomainFieldName(getName().equals("") ? "ativo" : getName() + "." + "ativo");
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
