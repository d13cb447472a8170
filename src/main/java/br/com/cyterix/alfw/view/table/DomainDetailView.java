/*
 * Abstract detail view bound to one domain class. The constructor calls the subclass's
 * populateFields, which registers domain field names through addField, and setDomain then builds a
 * DomainTableRecord from those names. Each field's TableField kind comes from TableFieldFactory,
 * keyed by the declared type of the domain field.
 */
package br.com.cyterix.alfw.view.table;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.BeanUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class DomainDetailView<T_Domain extends DomainDto> extends DetailView {
	
	private Class<T_Domain> m_domainClass;
	
	private List<DomainFieldName> m_listDomainFieldName = new ArrayList<DomainFieldName>(); 
	
	public DomainDetailView(BaseActivity<?> activity, Class<T_Domain> clazz) {
		super(activity);
		m_domainClass = clazz;
		// m_domainClass must be assigned first because addField reads it. Subclass field
		// initializers have not run yet when populateFields is called here.
		populateFields();
	}
	
	@SuppressWarnings("unchecked")
	public TableField<?> addField(DomainFieldName domainFieldName) {
		m_listDomainFieldName.add(domainFieldName);
		TableField<?> newField = TableFieldFactory.get(BeanUtil.getDeclaredFieldComposite(m_domainClass, domainFieldName).getType()).createTableField();
		newField.setName(domainFieldName.getName());
		return super.addField(newField);
	}

	public void setDomain(T_Domain domain) {
		// Values are read into the record when it is built, so fields added after this call appear
		// only after setDomain runs again.
		this.setData(new DomainTableRecord(domain, m_listDomainFieldName));
	}

	protected abstract void populateFields();
}
