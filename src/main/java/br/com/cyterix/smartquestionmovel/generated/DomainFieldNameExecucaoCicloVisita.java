/*
 * A path builder in which EXECUCAODIATRABALHO, PONTOATENDIMENTO and LISTAATENDIMENTO return typed
 * builders, so paths can continue through those references. EXECUCAODIATRABALHO and
 * DomainFieldNameExecucaoDiaTrabalho.LISTAEXECUCAOCICLOVISITA return each other's builder types. A
 * chain can therefore alternate between the two and grow as long as the caller keeps calling. The
 * remaining accessors return plain DomainFieldName leaves.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Gerado automaticamente
 */
public class DomainFieldNameExecucaoCicloVisita extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameExecucaoCicloVisita() {
		this("");
	}

	protected DomainFieldNameExecucaoCicloVisita(String name) {
		super(name);
	}

	/**
	 * For example, new DomainFieldNameExecucaoCicloVisita().EXECUCAODIATRABALHO().NUMERO() yields
	 * "execucaoDiaTrabalho.numero".
	 */
	public DomainFieldNameExecucaoDiaTrabalho EXECUCAODIATRABALHO(){
		return new DomainFieldNameExecucaoDiaTrabalho(getName().equals("") ? "execucaoDiaTrabalho" : getName() + ".execucaoDiaTrabalho");
	}

	public DomainFieldName REALIZADO(){
		return new DomainFieldName(getName().equals("") ? "realizado" : getName() + ".realizado");
	}

	public DomainFieldNamePontoAtendimento PONTOATENDIMENTO(){
		return new DomainFieldNamePontoAtendimento(getName().equals("") ? "pontoAtendimento" : getName() + ".pontoAtendimento");
	}

	public DomainFieldName POSICAOCICLOORIGINAL(){
		return new DomainFieldName(getName().equals("") ? "posicaoCicloOriginal" : getName() + ".posicaoCicloOriginal");
	}

	public DomainFieldName DATAPLANEJADA(){
		return new DomainFieldName(getName().equals("") ? "dataPlanejada" : getName() + ".dataPlanejada");
	}

	/**
	 * The list-named segment gets no index or element marker, so the path is just
	 * "listaAtendimento" followed by whatever the returned builder appends.
	 */
	public DomainFieldNameAtendimento LISTAATENDIMENTO(){
		return new DomainFieldNameAtendimento(getName().equals("") ? "listaAtendimento" : getName() + ".listaAtendimento");
	}

	/**
	 * This is a leaf: under prefix "c" it returns "c.ehFilho", and nothing further can be chained
	 * from it.
	 */
	public DomainFieldName EHFILHO(){
		return new DomainFieldName(getName().equals("") ? "ehFilho" : getName() + ".ehFilho");
	}

	public DomainFieldName ORIGINALOID(){
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid");
	}

	public DomainFieldName CUSTOMFIELDS(){
		return new DomainFieldName(getName().equals("") ? "customFields" : getName() + ".customFields");
	}

	public DomainFieldName TEMALTERACAOCUSTOMFIELD(){
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField");
	}

	public DomainFieldName OID(){
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}

}
