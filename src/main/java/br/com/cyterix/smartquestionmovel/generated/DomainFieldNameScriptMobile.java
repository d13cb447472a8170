/*
 * Builds property-path names for a script entity, all of them plain DomainFieldName leaves with no
 * typed builder to descend into. The prefix test compares getName() with the empty string, so only
 * a builder with an empty name produces undotted names.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameScriptMobile extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameScriptMobile() {
		// Delegates to the protected constructor with an empty prefix rather than repeating the
		// super call, keeping the root case in one place.
		this("");
	}

	protected DomainFieldNameScriptMobile(final String prefix) {
		super(prefix);
	}

	public DomainFieldName NOME() {
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + "." + "nome");
	}
	public DomainFieldName SCRIPT() {
		return new DomainFieldName(getName().equals("") ? "script" : getName() + "." + "script");
	}
	public DomainFieldName MODODEBUG() {
		return new DomainFieldName(getName().equals("") ? "modoDebug" : getName() + "." + "modoDebug");
	}
	/**
	 * When getName() returns "s" this gives "s.executarAoAtualizarTela"; when it is empty, just
	 * "executarAoAtualizarTela".
	 */
	public DomainFieldName EXECUTARAOATUALIZARTELA() {
		return new DomainFieldName(getName().equals("") ? "executarAoAtualizarTela" : getName() + "." + "executarAoAtualizarTela");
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
