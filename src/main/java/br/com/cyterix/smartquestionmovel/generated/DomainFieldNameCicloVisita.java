/*
 * Turns method calls into dot-separated property paths over the CicloVisita fields. Each accessor
 * reads getName() and picks one of two cases. If the name is empty, it uses the bare field name.
 * Otherwise it appends a dot and the field name. Either way the result is wrapped in a new object.
 * Fields that lead to another domain type return that type's own DomainFieldName subclass, so
 * calls can be chained one segment at a time. Plain fields return the base DomainFieldName, which
 * has no field accessors of its own. Nothing is cached, and every call allocates a fresh object.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Two constructors feed the same path logic. The public no-arg one starts a path at this type. The
 * protected String one lets another path class in this package continue a chain into this type.
 */
public class DomainFieldNameCicloVisita extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	/**
	 * Delegating with an empty string puts every accessor below in its bare-name branch, so a
	 * root-level NOME() yields "nome" with no leading dot.
	 */
	public DomainFieldNameCicloVisita() {
		this("");
	}

	/**
	 * nestedPath should already be the full dotted path up to this object, because accessors
	 * append to it as-is. A trailing dot here would end up doubled, for example "x..codigo".
	 */
	protected DomainFieldNameCicloVisita(String nestedPath) {
		super(nestedPath);
	}

	/**
	 * Worked case: with an empty name this returns "codigo", and with the name "a.b" it returns
	 * "a.b.codigo". Each accessor below follows the same rule and differs only in its segment and
	 * return type.
	 */
	public DomainFieldName CODIGO() {
		return new DomainFieldName(getName().equals("") ? "codigo" : (getName() + ".codigo"));
	}

	public DomainFieldName NOME() {
		return new DomainFieldName(getName().equals("") ? "nome" : (getName() + ".nome"));
	}

	public DomainFieldName SEGUNDAFEIRA() {
		return new DomainFieldName(getName().equals("") ? "segundaFeira" : (getName() + ".segundaFeira"));
	}

	public DomainFieldName TERCAFEIRA() {
		return new DomainFieldName(getName().equals("") ? "tercaFeira" : (getName() + ".tercaFeira"));
	}

	public DomainFieldName QUARTAFEIRA() {
		return new DomainFieldName(getName().equals("") ? "quartaFeira" : (getName() + ".quartaFeira"));
	}

	public DomainFieldName QUINTAFEIRA() {
		return new DomainFieldName(getName().equals("") ? "quintaFeira" : (getName() + ".quintaFeira"));
	}

	public DomainFieldName SEXTAFEIRA() {
		return new DomainFieldName(getName().equals("") ? "sextaFeira" : (getName() + ".sextaFeira"));
	}

	public DomainFieldName SABADO() {
		return new DomainFieldName(getName().equals("") ? "sabado" : (getName() + ".sabado"));
	}

	public DomainFieldName DOMINGO() {
		return new DomainFieldName(getName().equals("") ? "domingo" : (getName() + ".domingo"));
	}

	public DomainFieldName PERTENCEUSUARIO() {
		return new DomainFieldName(getName().equals("") ? "pertenceUsuario" : (getName() + ".pertenceUsuario"));
	}

	/**
	 * This returns the DomainFieldNameTemplateResumoMovel subclass rather than the base type, so
	 * the chain can go on into that type's fields. From a root it carries "templateResumoMovel",
	 * and the returned object's accessors add their segments after it.
	 */
	public DomainFieldNameTemplateResumoMovel TEMPLATERESUMOMOVEL() {
		return new DomainFieldNameTemplateResumoMovel(getName().equals("") ? "templateResumoMovel" : (getName() + ".templateResumoMovel"));
	}

	public DomainFieldName USARCONFIGURACAOMOBILEESPECIFICA() {
		return new DomainFieldName(getName().equals("") ? "usarConfiguracaoMobileEspecifica" : (getName() + ".usarConfiguracaoMobileEspecifica"));
	}

	public DomainFieldName SOLICITARVEICULOPRIMARIO() {
		return new DomainFieldName(getName().equals("") ? "solicitarVeiculoPrimario" : (getName() + ".solicitarVeiculoPrimario"));
	}

	public DomainFieldName OBRIGATORIOVEICULOPRIMARIO() {
		return new DomainFieldName(getName().equals("") ? "obrigatorioVeiculoPrimario" : (getName() + ".obrigatorioVeiculoPrimario"));
	}

	public DomainFieldName QRCODEVEICULOPRIMARIO() {
		return new DomainFieldName(getName().equals("") ? "qrCodeVeiculoPrimario" : (getName() + ".qrCodeVeiculoPrimario"));
	}

	public DomainFieldName OBRIGATORIOQRCODEVEICULOPRIMARIO() {
		return new DomainFieldName(getName().equals("") ? "obrigatorioQRCodeVeiculoPrimario" : (getName() + ".obrigatorioQRCodeVeiculoPrimario"));
	}

	public DomainFieldName SOLICITARVEICULOREBOQUE() {
		return new DomainFieldName(getName().equals("") ? "solicitarVeiculoReboque" : (getName() + ".solicitarVeiculoReboque"));
	}

	public DomainFieldName OBRIGATORIOVEICULOREBOQUE() {
		return new DomainFieldName(getName().equals("") ? "obrigatorioVeiculoReboque" : (getName() + ".obrigatorioVeiculoReboque"));
	}

	public DomainFieldName QRCODEVEICULOREBOQUE() {
		return new DomainFieldName(getName().equals("") ? "qrCodeVeiculoReboque" : (getName() + ".qrCodeVeiculoReboque"));
	}

	public DomainFieldName OBRIGATORIOQRCODEVEICULOREBOQUE() {
		return new DomainFieldName(getName().equals("") ? "obrigatorioQRCodeVeiculoReboque" : (getName() + ".obrigatorioQRCodeVeiculoReboque"));
	}

	public DomainFieldName SOLICITARODOMETROVEICULOPRIMARIO() {
		return new DomainFieldName(getName().equals("") ? "solicitarOdometroVeiculoPrimario" : (getName() + ".solicitarOdometroVeiculoPrimario"));
	}

	public DomainFieldName OBRIGATORIOODOMETROVEICULOPRIMARIO() {
		return new DomainFieldName(getName().equals("") ? "obrigatorioOdometroVeiculoPrimario" : (getName() + ".obrigatorioOdometroVeiculoPrimario"));
	}

	public DomainFieldName ATIVO() {
		return new DomainFieldName(getName().equals("") ? "ativo" : (getName() + ".ativo"));
	}

	/**
	 * The segment is the property name alone, with no index or element marker, so further calls on
	 * the returned object append straight after "listaAssociacaoCicloVisitaUnidadeAtendimento".
	 */
	public DomainFieldNameAssociacaoCicloVisitaUnidadeAtendimento LISTAASSOCIACAOCICLOVISITAUNIDADEATENDIMENTO() {
		return new DomainFieldNameAssociacaoCicloVisitaUnidadeAtendimento(
				getName().equals("") ? "listaAssociacaoCicloVisitaUnidadeAtendimento" : (getName() + ".listaAssociacaoCicloVisitaUnidadeAtendimento"));
	}

	/**
	 * LISTAVERSOES and VERSAOATIVA return the same DomainFieldNameVersaoCicloVisita type and
	 * differ only in their segment. The same nested accessors therefore apply under either
	 * "listaVersoes" or "versaoAtiva".
	 */
	public DomainFieldNameVersaoCicloVisita LISTAVERSOES() {
		return new DomainFieldNameVersaoCicloVisita(getName().equals("") ? "listaVersoes" : (getName() + ".listaVersoes"));
	}

	public DomainFieldName SEMPREEXIBIRNOAPP() {
		return new DomainFieldName(getName().equals("") ? "sempreExibirNoApp" : (getName() + ".sempreExibirNoApp"));
	}

	public DomainFieldNameUnidadeAtendimento LISTAUNIDADEATENDIMENTO() {
		return new DomainFieldNameUnidadeAtendimento(getName().equals("") ? "listaUnidadeAtendimento" : (getName() + ".listaUnidadeAtendimento"));
	}

	public DomainFieldNameVersaoCicloVisita VERSAOATIVA() {
		return new DomainFieldNameVersaoCicloVisita(getName().equals("") ? "versaoAtiva" : (getName() + ".versaoAtiva"));
	}

	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : (getName() + ".originalOid"));
	}

	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName(getName().equals("") ? "customFields" : (getName() + ".customFields"));
	}

	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : (getName() + ".temAlteracaoCustomField"));
	}

	/**
	 * ORIGINALOID, CUSTOMFIELDS, TEMALTERACAOCUSTOMFIELD and OID appear with identical segments in
	 * every path class here. A chain therefore ends on the same segment names whichever of these
	 * types it reaches.
	 */
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : (getName() + ".oid"));
	}
}
