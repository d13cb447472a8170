/*
 * Produces dotted path strings for its fields, each accessor returning a new builder whose path is
 * the getName() prefix plus a dot plus the field. When the prefix is empty, the path is just the
 * field. REGIONAL returns a DomainFieldNameRegional and LISTAPONTOATENDIMENTO returns a
 * DomainFieldNamePontoAtendimento, so both support further chaining. The other accessors return
 * plain DomainFieldName values.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Class for type safe construction of foreign keys and joins.
 */
public class DomainFieldNameUnidadeAtendimento extends DomainFieldName {

	/**
	 * The explicit id prevents Java serialization from deriving one from the class's shape.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Top-level builder: the empty prefix makes accessors return bare names.
	 */
	public DomainFieldNameUnidadeAtendimento() {
		this("");
	}

	/**
	 * Takes the path so far as its prefix; the UNIDADEATENDIMENTO accessor of the
	 * UnidadeAtendimentoUsuario builder in this package creates instances through it.
	 */
	protected DomainFieldNameUnidadeAtendimento(String parent) {
		super(parent);
	}

	public DomainFieldName NOME() {
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + "." + "nome");
	}

	public DomainFieldName CODIGO() {
		return new DomainFieldName(getName().equals("") ? "codigo" : getName() + "." + "codigo");
	}

	public DomainFieldNameRegional REGIONAL() {
		return new DomainFieldNameRegional(getName().equals("") ? "regional" : getName() + "." + "regional");
	}

	public DomainFieldNamePontoAtendimento LISTAPONTOATENDIMENTO() {
		// Returns the same DomainFieldNamePontoAtendimento type that other builders use, under the
		// field name listaPontoAtendimento. With the prefix "u", for example, the path is
		// "u.listaPontoAtendimento".
		return new DomainFieldNamePontoAtendimento(getName().equals("") ? "listaPontoAtendimento" : getName() + "." + "listaPontoAtendimento");
	}

	public DomainFieldName PERTENCEUSUARIO() {
		return new DomainFieldName(getName().equals("") ? "pertenceUsuario" : getName() + "." + "pertenceUsuario");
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
