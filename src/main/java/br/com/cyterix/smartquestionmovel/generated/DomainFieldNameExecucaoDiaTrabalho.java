/*
 * Builds dotted paths for many scalar fields, plus references whose accessors return Usuario,
 * VersaoCicloVisita, PlanejamentoCicloVisita, Atendimento, JornadaUsuario, Veiculo and
 * ExecucaoCicloVisita builders. Each accessor computes its path from getName() at call time and
 * returns a fresh builder, so one instance can serve any number of paths. Two pairs of accessors
 * share a builder type but use different segments: USUARIO with USUARIOFIMDIA, and VEICULOPRIMARIO
 * with VEICULOREBOQUE. Picking the wrong one of a pair still compiles but names another property.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Gerado automaticamente
 */
public class DomainFieldNameExecucaoDiaTrabalho extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	/**
	 * At the root, DATAHORAINICIODIA() returns "dataHoraInicioDia".
	 */
	public DomainFieldNameExecucaoDiaTrabalho() {
		this("");
	}

	/**
	 * The prefix normally comes from DomainFieldNameExecucaoCicloVisita.EXECUCAODIATRABALHO(),
	 * which passes "execucaoDiaTrabalho" or "<its name>.execucaoDiaTrabalho".
	 */
	protected DomainFieldNameExecucaoDiaTrabalho(String name) {
		super(name);
	}

	public DomainFieldName NUMERO(){
		return new DomainFieldName(getName().equals("") ? "numero" : getName() + ".numero");
	}

	public DomainFieldName DATAHORAINICIODIA(){
		return new DomainFieldName(getName().equals("") ? "dataHoraInicioDia" : getName() + ".dataHoraInicioDia");
	}

	public DomainFieldName DATAHORAFIMDIA(){
		return new DomainFieldName(getName().equals("") ? "dataHoraFimDia" : getName() + ".dataHoraFimDia");
	}

	public DomainFieldName OBSERVACAO(){
		return new DomainFieldName(getName().equals("") ? "observacao" : getName() + ".observacao");
	}

	/**
	 * This closes the cycle with DomainFieldNameExecucaoCicloVisita: from the root,
	 * LISTAEXECUCAOCICLOVISITA().EXECUCAODIATRABALHO().OID() gives
	 * "listaExecucaoCicloVisita.execucaoDiaTrabalho.oid".
	 */
	public DomainFieldNameExecucaoCicloVisita LISTAEXECUCAOCICLOVISITA(){
		return new DomainFieldNameExecucaoCicloVisita(getName().equals("") ? "listaExecucaoCicloVisita" : getName() + ".listaExecucaoCicloVisita");
	}

	public DomainFieldName PRECISARETRANSMITIR(){
		return new DomainFieldName(getName().equals("") ? "precisaRetransmitir" : getName() + ".precisaRetransmitir");
	}

	/**
	 * USUARIO and USUARIOFIMDIA both return DomainFieldNameUsuario and differ only in their
	 * segment, "usuario" versus "usuarioFimDia", so the type cannot tell them apart.
	 */
	public DomainFieldNameUsuario USUARIO(){
		return new DomainFieldNameUsuario(getName().equals("") ? "usuario" : getName() + ".usuario");
	}

	public DomainFieldNameUsuario USUARIOFIMDIA(){
		return new DomainFieldNameUsuario(getName().equals("") ? "usuarioFimDia" : getName() + ".usuarioFimDia");
	}

	public DomainFieldName PENDENTE(){
		return new DomainFieldName(getName().equals("") ? "pendente" : getName() + ".pendente");
	}

	public DomainFieldNameVersaoCicloVisita VERSAOCICLOVISITA(){
		return new DomainFieldNameVersaoCicloVisita(getName().equals("") ? "versaoCicloVisita" : getName() + ".versaoCicloVisita");
	}

	public DomainFieldNamePlanejamentoCicloVisita PLANEJAMENTOCICLOVISITA(){
		return new DomainFieldNamePlanejamentoCicloVisita(getName().equals("") ? "planejamentoCicloVisita" : getName() + ".planejamentoCicloVisita");
	}

	/**
	 * The segment and builder type match DomainFieldNameExecucaoCicloVisita.LISTAATENDIMENTO(),
	 * but each is prefixed with its own builder's path, so the full paths differ unless both
	 * builders are roots.
	 */
	public DomainFieldNameAtendimento LISTAATENDIMENTO(){
		return new DomainFieldNameAtendimento(getName().equals("") ? "listaAtendimento" : getName() + ".listaAtendimento");
	}

	public DomainFieldNameJornadaUsuario LISTAJORNADAUSUARIO(){
		return new DomainFieldNameJornadaUsuario(getName().equals("") ? "listaJornadaUsuario" : getName() + ".listaJornadaUsuario");
	}

	public DomainFieldName TOTALATENDIMENTOSREALIZADOS(){
		return new DomainFieldName(getName().equals("") ? "totalAtendimentosRealizados" : getName() + ".totalAtendimentosRealizados");
	}

	/**
	 * VEICULOPRIMARIO and VEICULOREBOQUE return the same builder type, with segments
	 * "veiculoPrimario" and "veiculoReboque" respectively.
	 */
	public DomainFieldNameVeiculo VEICULOPRIMARIO(){
		return new DomainFieldNameVeiculo(getName().equals("") ? "veiculoPrimario" : getName() + ".veiculoPrimario");
	}

	public DomainFieldNameVeiculo VEICULOREBOQUE(){
		return new DomainFieldNameVeiculo(getName().equals("") ? "veiculoReboque" : getName() + ".veiculoReboque");
	}

	/**
	 * The two odometro accessors are plain leaves, and nothing links their paths to the dataHora
	 * accessors apart from the similar segment names.
	 */
	public DomainFieldName ODOMETROINICIODIA(){
		return new DomainFieldName(getName().equals("") ? "odometroInicioDia" : getName() + ".odometroInicioDia");
	}

	public DomainFieldName ODOMETROFIMDIA(){
		return new DomainFieldName(getName().equals("") ? "odometroFimDia" : getName() + ".odometroFimDia");
	}

	/**
	 * The foto accessors from here on each map to their own segment, and the builder applies no
	 * grouping, so "caminhoFotoInicioDiaTrabalho" and "nomeFotoInicioMobile" are unrelated paths
	 * as far as this class is concerned.
	 */
	public DomainFieldName CAMINHOFOTOINICIODIATRABALHO(){
		return new DomainFieldName(getName().equals("") ? "caminhoFotoInicioDiaTrabalho" : getName() + ".caminhoFotoInicioDiaTrabalho");
	}

	public DomainFieldName CAMINHOFOTOFIMDIATRABALHO(){
		return new DomainFieldName(getName().equals("") ? "caminhoFotoFimDiaTrabalho" : getName() + ".caminhoFotoFimDiaTrabalho");
	}

	public DomainFieldName NOMEFOTOINICIOMOBILE(){
		return new DomainFieldName(getName().equals("") ? "nomeFotoInicioMobile" : getName() + ".nomeFotoInicioMobile");
	}

	public DomainFieldName NOMEFOTOFIMMOBILE(){
		return new DomainFieldName(getName().equals("") ? "nomeFotoFimMobile" : getName() + ".nomeFotoFimMobile");
	}

	public DomainFieldName FOTOFIMMOBILEENVIADA(){
		return new DomainFieldName(getName().equals("") ? "fotoFimMobileEnviada" : getName() + ".fotoFimMobileEnviada");
	}

	public DomainFieldName FOTOINICIOMOBILEENVIADA(){
		return new DomainFieldName(getName().equals("") ? "fotoInicioMobileEnviada" : getName() + ".fotoInicioMobileEnviada");
	}

	public DomainFieldName VALORFOTOINICIOMOBILE(){
		return new DomainFieldName(getName().equals("") ? "valorFotoInicioMobile" : getName() + ".valorFotoInicioMobile");
	}

	public DomainFieldName VALORFOTOFIMMOBILE(){
		return new DomainFieldName(getName().equals("") ? "valorFotoFimMobile" : getName() + ".valorFotoFimMobile");
	}

	/**
	 * These last four accessors repeat, with identical segments, in the other builders alongside
	 * this one.
	 */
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
