/*
 * Base for one criterion inside a criteria set: it holds a comparison type, and subclasses supply
 * the value that answers are compared against. The owning set is polymorphic in the same way as
 * the form field in ConjuntoCriterios. It is stored in two foreign columns, one per concrete set
 * type, while conjuntoCriterios is an unmapped cache that the setter fills and the getter
 * rebuilds. criarDomainHerdado picks the subclass factory from the DTO's exact class, and
 * existeNaoConformidade and comparar pass the actual test to tipoCriterio.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.TipoCriterio;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCriterio;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCriterioBooleano;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCriterioData;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCriterioEnumeracao;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCriterioHora;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCriterioNumerico;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCriterioTexto;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CriterioDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCriterio;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.sql.SQLException;
import java.util.ArrayList;

public abstract class Criterio<T_DtoInterfaceCriterio extends DtoInterfaceCriterio> extends OriginalDomain<T_DtoInterfaceCriterio> {

	public static final DomainFieldNameCriterio FIELD = new DomainFieldNameCriterio();

	@OriginalDatabaseField
	private ConjuntoCriterios<?> conjuntoCriterios;

	@DatabaseField(foreign = true)
	private CriterioExibicaoCampo criterioExibicaoCampo;

	@DatabaseField(foreign = true)
	private CriterioNaoConformidade criterioNaoConformidade;

	/**
	 * Stored as the enum constant's name and cannot be null; existeNaoConformidade and comparar
	 * both rely on it being set.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, dataType = DataType.ENUM_STRING)
	private TipoCriterio tipoCriterio;

	@Deprecated
	public Criterio() {
	};

	public Criterio(TipoCriterio tipoCriterio, ConjuntoCriterios<?> conjuntoCriterios, Integer originalOid,
			ArrayList<CustomField> customFields) throws SQLException {
		super(originalOid, customFields);
		// Uses the setters so the set is routed to its typed column and tipoCriterio passes
		// through checkForChanges.
		this.setTipoCriterio(tipoCriterio);
		this.setConjuntoCriterios(conjuntoCriterios);
	}

	/**
	 * @return the tipoCriterio
	 */
	public TipoCriterio getTipoCriterio() {
		return tipoCriterio;
	}

	/**
	 * @param tipoCriterio
	 *            the tipoCriterio to set
	 */
	public void setTipoCriterio(TipoCriterio tipoCriterio) {
		this.checkForChanges(tipoCriterio, this.tipoCriterio);
		this.tipoCriterio = tipoCriterio;
	}

	/**
	 * @return the criterioNaoConformidade
	 */
	public CriterioNaoConformidade getCriterioNaoConformidade() {
		refreshMember(this.criterioNaoConformidade);
		return criterioNaoConformidade;
	}

	/**
	 * @param criterioNaoConformidade
	 *            the criterioNaoConformidade to set
	 */
	public void setCriterioNaoConformidade(CriterioNaoConformidade criterioNaoConformidade) {
		this.checkForChanges(criterioNaoConformidade, this.criterioNaoConformidade);
		this.criterioNaoConformidade = criterioNaoConformidade;
	}

	public static Criterio<?> criarDomainHerdado(DtoInterfaceCriterio dtoInterfaceCriterio) throws SQLException {
		// Matches on the exact runtime class, not instanceof, so a subclass of one of these DTO
		// types, or any other DtoInterfaceCriterio, falls through to null.
		if (dtoInterfaceCriterio.getClass() == DtoInterfaceCriterioBooleano.class) {
			return CriterioBooleano.criarDomain((DtoInterfaceCriterioBooleano) dtoInterfaceCriterio);
		} else if (dtoInterfaceCriterio.getClass() == DtoInterfaceCriterioEnumeracao.class) {
			return CriterioEnumeracao.criarDomain((DtoInterfaceCriterioEnumeracao) dtoInterfaceCriterio);
		} else if (dtoInterfaceCriterio.getClass() == DtoInterfaceCriterioData.class) {
			return CriterioData.criarDomain((DtoInterfaceCriterioData) dtoInterfaceCriterio);
		} else if (dtoInterfaceCriterio.getClass() == DtoInterfaceCriterioHora.class) {
			return CriterioHora.criarDomain((DtoInterfaceCriterioHora) dtoInterfaceCriterio);
		} else if (dtoInterfaceCriterio.getClass() == DtoInterfaceCriterioNumerico.class) {
			return CriterioNumerico.criarDomain((DtoInterfaceCriterioNumerico) dtoInterfaceCriterio);
		} else if (dtoInterfaceCriterio.getClass() == DtoInterfaceCriterioTexto.class) {
			return CriterioTexto.criarDomain((DtoInterfaceCriterioTexto) dtoInterfaceCriterio);
		} else {
			return null;
		}
	}

	/**
	 * Each subclass returns its own typed criterion value; a null value makes
	 * existeNaoConformidade return false.
	 */
	public abstract Object getValorCriterio();

	public boolean existeNaoConformidade(CampoResposta campoResposta) {
		// Reports no nonconformity when either the answer or the criterion value is missing;
		// otherwise the criterion value goes first and the answer second to tipoCriterio's
		// comparison.
		if ((campoResposta.getValorResposta() != null) && (this.getValorCriterio() != null)) {
			return this.getTipoCriterio().comparar(this.getValorCriterio(), campoResposta.getValorResposta());
		} else {
			return false;
		}
	}

	@Override
	public abstract CriterioDto toDto(DomainFieldName[] namesOfMembersToInclude, boolean includeCustomFields) throws Exception;

	@Override
	public String getDefaultDescription() {
		return null;
	}

	public ConjuntoCriterios<?> getConjuntoCriterios() {
		// Rebuilds the cache from the raw columns, checking nao conformidade first, without the
		// refreshMember call that the typed getters make.
		if (this.conjuntoCriterios == null) {
			if (this.criterioNaoConformidade != null) {
				this.conjuntoCriterios = this.criterioNaoConformidade;
			} else if (this.criterioExibicaoCampo != null) {
				this.conjuntoCriterios = this.criterioExibicaoCampo;
			}
		}

		return conjuntoCriterios;
	}

	/**
	 * @param conjuntoCriterios
	 *            the conjuntoCriterios to set
	 */
	public void setConjuntoCriterios(ConjuntoCriterios<?> conjuntoCriterios) {
		// Only the two known subtypes are accepted; null or any other subtype leaves both typed
		// columns and the cache as they were, and neither branch calls checkForChanges.
		if (conjuntoCriterios instanceof CriterioNaoConformidade) {
			this.criterioNaoConformidade = (CriterioNaoConformidade) conjuntoCriterios;
			this.conjuntoCriterios = conjuntoCriterios;
		} else if (conjuntoCriterios instanceof CriterioExibicaoCampo) {
			this.criterioExibicaoCampo = (CriterioExibicaoCampo) conjuntoCriterios;
			this.conjuntoCriterios = conjuntoCriterios;
		}
	}

	/**
	 * @return the criterioExibicaoCampo
	 */
	public CriterioExibicaoCampo getCriterioExibicaoCampo() {
		this.refreshMember(this.criterioExibicaoCampo);
		return criterioExibicaoCampo;
	}

	/**
	 * @param criterioExibicaoCampo
	 *            the criterioExibicaoCampo to set
	 */
	public void setCriterioExibicaoCampo(CriterioExibicaoCampo criterioExibicaoCampo) {
		this.checkForChanges(this.criterioExibicaoCampo, criterioExibicaoCampo);
		this.criterioExibicaoCampo = criterioExibicaoCampo;
	}

	public boolean comparar(Object valor) {
		// Only the argument is checked for null here; a null getValorCriterio is still passed to
		// tipoCriterio, unlike in existeNaoConformidade.
		if(valor != null){
			return getTipoCriterio().comparar(getValorCriterio(), valor);
		} else {
			return false;
		}
		
	};

}
