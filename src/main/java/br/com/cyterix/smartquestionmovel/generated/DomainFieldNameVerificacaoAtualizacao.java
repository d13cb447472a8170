/*
 * Yields property paths for a sync-check record: each accessor returns a new field-name object
 * whose name is the property alone when this name is empty, or this name, a dot and the property
 * otherwise.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameVerificacaoAtualizacao extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameVerificacaoAtualizacao() {
		this("");
	}

	protected DomainFieldNameVerificacaoAtualizacao(String name) {
		super(name);
	}

	public DomainFieldName ULTIMASINCRONIZACAO() {
		// Under the prefix "v" this gives "v.ultimaSincronizacao".
		return new DomainFieldName((getName().equals("") ? "ultimaSincronizacao" : (getName() + ".ultimaSincronizacao")));
	}

	public DomainFieldName ULTIMOCODIGOSINCRONIZACAO() {
		return new DomainFieldName((getName().equals("") ? "ultimoCodigoSincronizacao" : (getName() + ".ultimoCodigoSincronizacao")));
	}

	public DomainFieldName PRECISASINCRONIZAR() {
		return new DomainFieldName((getName().equals("") ? "precisaSincronizar" : (getName() + ".precisaSincronizar")));
	}

	public DomainFieldName OID() {
		return new DomainFieldName((getName().equals("") ? "oid" : (getName() + ".oid")));
	}

}
