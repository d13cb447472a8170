/*
 * Builds dotted property-path names for the fields of the PontoAtendimentoImagem helper: a link to
 * the PontoAtendimento helper, anexo, enviado, ativo, nomeArquivo, arquivoImagem, and the four
 * shared fields. Each accessor checks whether getName() is empty to decide between the bare
 * segment and prefix + "." + segment. It returns a new object and leaves this one untouched.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNamePontoAtendimentoImagem extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNamePontoAtendimentoImagem() {
		this("");
	}

	protected DomainFieldNamePontoAtendimentoImagem(String legacyName) {
		super(legacyName);
	}

	/**
	 * The only typed accessor here. Because PontoAtendimento's LISTAPONTOATENDIMENTOIMAGEM returns
	 * this class, chaining both gives
	 * "pontoAtendimento.listaPontoAtendimentoImagem.pontoAtendimento" from a root.
	 */
	public DomainFieldNamePontoAtendimento PONTOATENDIMENTO() {
		return new DomainFieldNamePontoAtendimento(getName().equals("") ? "pontoAtendimento" : getName() + "." + "pontoAtendimento");
	}

	/**
	 * Plain DomainFieldName results such as ANEXO and ARQUIVOIMAGEM have no further typed
	 * accessors, so the chain stops here.
	 */
	public DomainFieldName ANEXO() {
		return new DomainFieldName(getName().equals("") ? "anexo" : getName() + "." + "anexo");
	}

	public DomainFieldName ENVIADO() {
		return new DomainFieldName(getName().equals("") ? "enviado" : getName() + "." + "enviado");
	}

	public DomainFieldName ATIVO() {
		return new DomainFieldName(getName().equals("") ? "ativo" : getName() + "." + "ativo");
	}

	public DomainFieldName NOMEARQUIVO() {
		return new DomainFieldName(getName().equals("") ? "nomeArquivo" : getName() + "." + "nomeArquivo");
	}

	public DomainFieldName ARQUIVOIMAGEM() {
		return new DomainFieldName(getName().equals("") ? "arquivoImagem" : getName() + "." + "arquivoImagem");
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
