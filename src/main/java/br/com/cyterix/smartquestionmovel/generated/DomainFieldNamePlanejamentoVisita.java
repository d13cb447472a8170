/*
 * Builds dotted property-path names for the fields of the PlanejamentoVisita helper, from numero
 * and datas through endereco, campaigns and coordinates. Plain fields return DomainFieldName,
 * which ends the chain. Reference fields return the matching typed helper, whose own accessors add
 * the next segment. For example, new
 * DomainFieldNamePlanejamentoVisita().PONTOATENDIMENTO().CIDADE() first makes a
 * DomainFieldNamePontoAtendimento named "pontoAtendimento". That helper then makes a
 * DomainFieldNameCidade named "pontoAtendimento.cidade". No accessor changes the object it is
 * called on, so one root can be reused for many paths.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNamePlanejamentoVisita extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	/**
	 * Passing "" marks this as the root, so the first accessor skips the dot and no path ever
	 * starts with ".".
	 */
	public DomainFieldNamePlanejamentoVisita() {
		this("");
	}

	protected DomainFieldNamePlanejamentoVisita(String legacyName) {
		super(legacyName);
	}

	public DomainFieldName NUMERO() {
		return new DomainFieldName(getName().equals("") ? "numero" : getName() + "." + "numero");
	}

	public DomainFieldName DATAINICIO() {
		return new DomainFieldName(getName().equals("") ? "dataInicio" : getName() + "." + "dataInicio");
	}

	public DomainFieldName DATAFIM() {
		return new DomainFieldName(getName().equals("") ? "dataFim" : getName() + "." + "dataFim");
	}

	/**
	 * Returns the PontoAtendimento helper instead of a plain name, which makes its accessors, such
	 * as CODIGO() giving "pontoAtendimento.codigo", reachable from here.
	 */
	public DomainFieldNamePontoAtendimento PONTOATENDIMENTO() {
		return new DomainFieldNamePontoAtendimento(getName().equals("") ? "pontoAtendimento" : getName() + "." + "pontoAtendimento");
	}

	public DomainFieldNameTipoVisita TIPOVISITA() {
		return new DomainFieldNameTipoVisita(getName().equals("") ? "tipoVisita" : getName() + "." + "tipoVisita");
	}

	public DomainFieldName OBSERVACAO() {
		return new DomainFieldName(getName().equals("") ? "observacao" : getName() + "." + "observacao");
	}

	public DomainFieldName ATENDIDA() {
		return new DomainFieldName(getName().equals("") ? "atendida" : getName() + "." + "atendida");
	}

	public DomainFieldName DATAULTIMAATUALIZACAOMOBILE() {
		return new DomainFieldName(getName().equals("") ? "dataUltimaAtualizacaoMobile" : getName() + "." + "dataUltimaAtualizacaoMobile");
	}

	public DomainFieldNameUsuario USUARIO() {
		return new DomainFieldNameUsuario(getName().equals("") ? "usuario" : getName() + "." + "usuario");
	}

	/**
	 * The segment is "listaAtendimento", but the returned helper is the Atendimento one, so the
	 * next segment comes from that type's accessors.
	 */
	public DomainFieldNameAtendimento LISTAATENDIMENTO() {
		return new DomainFieldNameAtendimento(getName().equals("") ? "listaAtendimento" : getName() + "." + "listaAtendimento");
	}

	public DomainFieldName ATIVO() {
		return new DomainFieldName(getName().equals("") ? "ativo" : getName() + "." + "ativo");
	}

	public DomainFieldName STATUS() {
		return new DomainFieldName(getName().equals("") ? "status" : getName() + "." + "status");
	}

	/**
	 * The path segment is "motivoInativo", not the helper type's name; code matching paths must
	 * use the literal segment.
	 */
	public DomainFieldNameMotivoInativarPlanejamento MOTIVOINATIVO() {
		return new DomainFieldNameMotivoInativarPlanejamento(getName().equals("") ? "motivoInativo" : getName() + "." + "motivoInativo");
	}

	public DomainFieldName USARENDERECOPADRAO() {
		return new DomainFieldName(getName().equals("") ? "usarEnderecoPadrao" : getName() + "." + "usarEnderecoPadrao");
	}

	public DomainFieldNameEndereco ENDERECO() {
		return new DomainFieldNameEndereco(getName().equals("") ? "endereco" : getName() + "." + "endereco");
	}

	public DomainFieldName TIMESTAMPMOBILE() {
		return new DomainFieldName(getName().equals("") ? "timestampMobile" : getName() + "." + "timestampMobile");
	}

	/**
	 * Returns this same type, so nesting has no fixed depth. For example,
	 * root.NOVOPLANEJAMENTO().NOVOPLANEJAMENTO().OID() gives
	 * "novoPlanejamento.novoPlanejamento.oid", with one segment added per call.
	 */
	public DomainFieldNamePlanejamentoVisita NOVOPLANEJAMENTO() {
		return new DomainFieldNamePlanejamentoVisita(getName().equals("") ? "novoPlanejamento" : getName() + "." + "novoPlanejamento");
	}

	public DomainFieldNameLembretePlanejamento LEMBRETEPLANEJAMENTO() {
		return new DomainFieldNameLembretePlanejamento(getName().equals("") ? "lembretePlanejamento" : getName() + "." + "lembretePlanejamento");
	}

	public DomainFieldName INFOPLANEJAMENTOVISITA() {
		return new DomainFieldName(getName().equals("") ? "infoPlanejamentoVisita" : getName() + "." + "infoPlanejamentoVisita");
	}

	public DomainFieldNameCampanha LISTACAMPANHAS() {
		return new DomainFieldNameCampanha(getName().equals("") ? "listaCampanhas" : getName() + "." + "listaCampanhas");
	}

	public DomainFieldName LATITUDE() {
		return new DomainFieldName(getName().equals("") ? "latitude" : getName() + "." + "latitude");
	}

	public DomainFieldName LONGITUDE() {
		return new DomainFieldName(getName().equals("") ? "longitude" : getName() + "." + "longitude");
	}

	/**
	 * The last four accessors are identical in every helper class here, so these segments resolve
	 * the same way under any prefix.
	 */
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
