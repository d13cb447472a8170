/*
 * Describes one filter condition for AlfwDao queries: a field, an operator and a parameter list.
 * Simple operators read the first parameter as their value, while OR keeps two nested criteria as
 * its parameters, so conditions can nest.
 */
package br.com.cyterix.alfw.database;

import br.com.cyterix.alfw.domain.DomainFieldName;

import java.util.ArrayList;

public class AlfwCriterion {

	// Enums ///////////
	public static enum AlfwCrietrionType {
		EQ, NE, LIKE, OR, ISNULL
	};

	// Members /// ///////
	private DomainFieldName m_domainFieldName;
	private AlfwCrietrionType m_alfwCriterionType;
	private ArrayList<Object> m_criterionParameters = new ArrayList<Object>();

	// Constructors
	public AlfwCriterion(DomainFieldName domainFieldName, AlfwCrietrionType atype, Object valor) {
		this.setDomainFieldName(domainFieldName);
		this.setAlfwCriterionType(atype);
		m_criterionParameters.add(valor);
	}

	/**
	 * Used for OR, where valores are the two operand criteria; no field name is set, so
	 * getDomainFieldName returns null.
	 */
	public AlfwCriterion(AlfwCrietrionType atype, Object... valores) {
		this.setAlfwCriterionType(atype);
		for (Object valor : valores) {
			m_criterionParameters.add(valor);
		}
	}

	// Methods ///////////
	public static AlfwCriterion or(AlfwCriterion op1, AlfwCriterion op2) {
		return new AlfwCriterion(AlfwCrietrionType.OR, op1, op2);
	}

	public static AlfwCriterion isNull(DomainFieldName fieldName) {
		// ISNULL stores a null as its single parameter, so getValue still finds index 0.
		return new AlfwCriterion(fieldName, AlfwCrietrionType.ISNULL, null);
	}

	// Getters and Setters ///////////

	public DomainFieldName getDomainFieldName() {
		return m_domainFieldName;
	}

	public void setDomainFieldName(DomainFieldName domainFieldName) {
		this.m_domainFieldName = domainFieldName;
	}

	/**
	 * Reads index 0; throws IndexOutOfBoundsException when the list is empty, e.g. a criterion
	 * built through the varargs constructor with no values.
	 */
	public Object getValue() {
		return m_criterionParameters.get(0);
	}

	public void setValue(Object value) {
		m_criterionParameters.set(0, value);
	}

	public AlfwCrietrionType getAlfwCriterionType() {
		return m_alfwCriterionType;
	}

	public void setAlfwCriterionType(AlfwCrietrionType alfwCriterionType) {
		this.m_alfwCriterionType = alfwCriterionType;
	}

	public ArrayList<Object> getCriterionParameters() {
		return m_criterionParameters;
	}

	public void setCriterionParameters(ArrayList<Object> criterionParameters) {
		this.m_criterionParameters = criterionParameters;
	}

}
