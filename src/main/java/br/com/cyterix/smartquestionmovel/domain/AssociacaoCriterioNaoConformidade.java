/*
 * Links a CriterioNaoConformidade to one criterion. The criterion is held in one of six
 * type-specific foreign-key columns, because each ORMLite foreign field references a single class.
 * setCriterio routes a criterion into the column that matches its runtime type. getCriterio reads
 * the columns back in a fixed order and caches the first non-null one in an unpersisted field.
 * Unlike the other association types, the constructor hands oid and listaCampos to the superclass
 * and does not call create(), so storing the row is left to the caller.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCriterio;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.AssociacaoCriterioNaoConformidadeDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameAssociacaoCriterioNaoConformidade;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Define o relacionamento de CriterioNaoConformidade com Criterios.
 */
@DatabaseTable
public class AssociacaoCriterioNaoConformidade extends OriginalDomain<DtoInterfaceCriterio> {

	public static final DomainFieldNameAssociacaoCriterioNaoConformidade FIELD = new DomainFieldNameAssociacaoCriterioNaoConformidade();

	@Deprecated
	public AssociacaoCriterioNaoConformidade() {
	}

	public AssociacaoCriterioNaoConformidade(Criterio criterio, CriterioNaoConformidade criterioNaoConformidade,
			Integer oid, ArrayList<CustomField> listaCampos) throws SQLException {
		super(oid, listaCampos);
		// setCriterio fills only the typed column that matches the argument's class, so a
		// criterion of any other class leaves the link without a criterion.
		setCriterio(criterio);
		setCriterioNaoConformidade(criterioNaoConformidade);
	}

	@Override
	public String getDefaultDescription() {
		// Returns null instead of a text, so code that displays the default description must
		// handle null.
		return null;
	}

	@Override
	protected Class<DtoInterfaceCriterio> getDtoIntefaceClass() {
		// Returns null, so code that asks this type for its DTO interface class gets no class.
		return null;
	}

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true)
	private CriterioNaoConformidade criterioNaoConformidade;

	/**
	 * One of six nullable typed columns. setCriterio writes at most one of them per call, and
	 * getCriterio picks the first set one in declaration order, from booleano to texto.
	 */
	@DatabaseField(foreign = true)
	private CriterioBooleano criterioBooleano;

	@DatabaseField(foreign = true)
	private CriterioData criterioData;

	@DatabaseField(foreign = true)
	private CriterioEnumeracao criterioEnumeracao;

	@DatabaseField(foreign = true)
	private CriterioHora criterioHora;

	@DatabaseField(foreign = true)
	private CriterioNumerico criterioNumerico;

	@DatabaseField(foreign = true)
	private CriterioTexto criterioTexto;

	@OriginalDatabaseField
	private Criterio criterio;

	public CriterioNaoConformidade getCriterioNaoConformidade() {
		refreshMember(this.criterioNaoConformidade);
		return criterioNaoConformidade;
	}

	public void setCriterioNaoConformidade(CriterioNaoConformidade criterioNaoConformidade) {
		checkForChanges(criterioNaoConformidade, this.criterioNaoConformidade);
		this.criterioNaoConformidade = criterioNaoConformidade;
	}

	public Criterio<?> getCriterio() {

		// Derivation runs only while the cache is empty and reads the fields directly, without
		// refreshMember. Example: with criterioData and criterioTexto both set, the first call
		// caches and returns criterioData, and later calls keep returning it even if a column
		// changes afterwards.
		if (this.criterio == null) {
			if (this.criterioBooleano != null) {
				this.criterio = this.criterioBooleano;
			} else if (this.criterioData != null) {
				this.criterio = this.criterioData;
			} else if (this.criterioEnumeracao != null) {
				this.criterio = this.criterioEnumeracao;
			} else if (this.criterioHora != null) {
				this.criterio = this.criterioHora;
			} else if (this.criterioNumerico != null) {
				this.criterio = this.criterioNumerico;
			} else if (this.criterioTexto != null) {
				this.criterio = this.criterioTexto;
			}
		}
		return criterio;
	}

	@SuppressWarnings("rawtypes")
	public void setCriterio(Criterio criterio) {
		// Dispatches on the runtime class. It does not clear the other typed columns, update the
		// cached criterio or call checkForChanges. A null argument matches no branch and changes
		// nothing.
		if (criterio instanceof CriterioBooleano) {
			this.criterioBooleano = (CriterioBooleano) criterio;
		} else if (criterio instanceof CriterioData) {
			this.criterioData = (CriterioData) criterio;
		} else if (criterio instanceof CriterioEnumeracao) {
			this.criterioEnumeracao = (CriterioEnumeracao) criterio;
		} else if (criterio instanceof CriterioHora) {
			this.criterioHora = (CriterioHora) criterio;
		} else if (criterio instanceof CriterioNumerico) {
			this.criterioNumerico = (CriterioNumerico) criterio;
		} else if (criterio instanceof CriterioTexto) {
			this.criterioTexto = (CriterioTexto) criterio;
		}
	}

	public CriterioHora getCriterioHora() {
		refreshMember(criterioHora);
		return criterioHora;
	}

	public void setCriterioHora(CriterioHora criterioHora) {
		checkForChanges(this.criterioHora, criterioHora);
		this.criterioHora = criterioHora;
	}

	public CriterioData getCriterioData() {
		refreshMember(criterioData);
		return criterioData;
	}

	public void setCriterioData(CriterioData criterioData) {
		checkForChanges(this.criterioData, criterioData);
		this.criterioData = criterioData;
	}

	public CriterioBooleano getCriterioBooleano() {
		refreshMember(this.criterioBooleano);
		return criterioBooleano;
	}

	public void setCriterioBooleano(CriterioBooleano criterioBooleano) {
		checkForChanges(this.criterioBooleano, criterioBooleano);
		this.criterioBooleano = criterioBooleano;
	}

	public CriterioEnumeracao getCriterioEnumeracao() {
		refreshMember(this.criterioEnumeracao);
		return criterioEnumeracao;
	}

	public void setCriterioEnumeracao(CriterioEnumeracao criterioEnumeracao) {
		checkForChanges(this.criterioEnumeracao, criterioEnumeracao);
		this.criterioEnumeracao = criterioEnumeracao;
	}

	public CriterioNumerico getCriterioNumerico() {
		refreshMember(this.criterioNumerico);
		return criterioNumerico;
	}

	public void setCriterioNumerico(CriterioNumerico criterioNumerico) {
		checkForChanges(this.criterioNumerico, criterioNumerico);
		this.criterioNumerico = criterioNumerico;
	}

	public CriterioTexto getCriterioTexto() {
		refreshMember(this.criterioTexto);
		return criterioTexto;
	}

	public void setCriterioTexto(CriterioTexto criterioTexto) {
		checkForChanges(this.criterioTexto, criterioTexto);
		this.criterioTexto = criterioTexto;
	}

	@Override
	public AssociacaoCriterioNaoConformidadeDto toDto(DomainFieldName[] fieldsToExpand, boolean setAllValuesOnDto)
			throws Exception {
		// Delegates to the generated DTO class, passing the expansion list and flag through
		// unchanged.
		return AssociacaoCriterioNaoConformidadeDto.FromDomain(this, fieldsToExpand, setAllValuesOnDto);
	}

}
