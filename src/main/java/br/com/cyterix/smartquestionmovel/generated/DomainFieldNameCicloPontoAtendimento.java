package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Typed path builder for the fields of CicloPontoAtendimento. Names are joined with a dot, and the
 * empty name marks the root.
 */
@SuppressWarnings("all")
public class DomainFieldNameCicloPontoAtendimento extends DomainFieldName {

	/** Versão da classe para controle de serialização. */
	private static final long serialVersionUID = 1L;

	/**
	 * Root instance. HORAPREVISTA() gives "horaPrevista".
	 */
	public DomainFieldNameCicloPontoAtendimento() {
		this("");
	}

	/**
	 * Nested instance. With name "c", PONTOATENDIMENTO() gives "c.pontoAtendimento".
	 */
	protected DomainFieldNameCicloPontoAtendimento(String name) {
		super(name);
	}

	/** Informa o campo "versaoCicloVisita" como um DomainFieldNameVersaoCicloVisita. */
	public DomainFieldNameVersaoCicloVisita VERSAOCICLOVISITA() {
		// The empty check avoids a leading dot such as ".versaoCicloVisita" at the root.
		return new DomainFieldNameVersaoCicloVisita(getName().equals("") ? "versaoCicloVisita" : getName() + ".versaoCicloVisita");
	}

	/** Informa o campo "pontoAtendimento" como um DomainFieldNamePontoAtendimento. */
	public DomainFieldNamePontoAtendimento PONTOATENDIMENTO() {
		return new DomainFieldNamePontoAtendimento(getName().equals("") ? "pontoAtendimento" : getName() + ".pontoAtendimento");
	}

	/** Informa o campo "posicaoCicloVisita" como um simples DomainFieldName. */
	public DomainFieldName POSICAOCICLOVISITA() {
		return new DomainFieldName(getName().equals("") ? "posicaoCicloVisita" : getName() + ".posicaoCicloVisita");
	}

	/** Informa o campo "horaPrevista" como um simples DomainFieldName. */
	public DomainFieldName HORAPREVISTA() {
		return new DomainFieldName(getName().equals("") ? "horaPrevista" : getName() + ".horaPrevista");
	}

	/** Informa o campo "originalOid" como um simples DomainFieldName. */
	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid");
	}

	/** Informa o campo "customFields" como um simples DomainFieldName. */
	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName(getName().equals("") ? "customFields" : getName() + ".customFields");
	}

	/** Informa o campo "temAlteracaoCustomField" como um simples DomainFieldName. */
	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField");
	}

	/** Informa o campo "oid" como um simples DomainFieldName. */
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}

}
