/*
 * Shows a list of domain objects as table rows, one DomainTableRecord per object, with columns
 * declared by the subclass's populateFields through the addField variants. Each column's domain
 * field name is kept in two places: in a map to its TableField, whose keys decide which values are
 * copied into records, and in a list that also holds invisible names and is what
 * loadDomainFromDataBase asks the controller to load. Every change to the set of rows goes through
 * setDomainList, which clears the domain-to-record map and rebuilds all records.
 */
package br.com.cyterix.alfw.view.table;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BeanUtil;
import br.com.cyterix.alfw.util.ValueCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class DomainTableView<T_DTO extends DomainDto> extends TableView {
	/**
	 * Iteration order is the order columns were added, and that order is used when values are
	 * copied and when whole rows are refreshed.
	 */
	private LinkedHashMap<DomainFieldName, TableField<?>> m_mapDomainFieldNameToTableField = new LinkedHashMap<DomainFieldName, TableField<?>>();

	/** lista de nomes de campos de domínio que devem ser carregados do banco */
	private List<DomainFieldName> m_listDomainFieldName = new ArrayList<DomainFieldName>();

	/**
	 * Row order follows insertion order. Keys use the DTO's equals and hashCode, so if two equal
	 * DTOs are passed in, both rows are shown but only the later record stays mapped.
	 */
	private LinkedHashMap<T_DTO, TableRecord> m_mapDomainToRecord = new LinkedHashMap<T_DTO, TableRecord>();;

	private boolean m_readOnly = false;

	private Class<T_DTO> m_domainClass;

	public DomainTableView(BaseActivity<?> activity, Class<T_DTO> clazz, String name, Integer rows, boolean readOnly) {
		super(activity, name, rows);
		m_domainClass = clazz;
		m_readOnly = readOnly;
		// This must run after m_domainClass and m_readOnly are set, because addField reads the
		// class and addDeleteField reads the flag.
		populateFields();
	}

	public DomainTableView(BaseActivity<?> activity, Class<T_DTO> clazz, String name, boolean readOnly) {
		super(activity, name);
		m_domainClass = clazz;
		m_readOnly = readOnly;
		populateFields();
	}

	public void setDomainList(Collection<T_DTO> newData) {
		// All old records are dropped. Each call builds fresh records even for domains that were
		// already shown.
		m_mapDomainToRecord.clear();

		this.fillTable(newData);
	}

	private void fillTable(Collection<T_DTO> newData) {
		List<TableRecord> listRecords = new ArrayList<TableRecord>();

		// A null collection yields an empty table.
		if (newData != null) {
			Iterator<T_DTO> itNewData = newData.iterator();
			while (itNewData.hasNext()) {
				T_DTO dto = itNewData.next();
				// Only names that have a column are copied into the record. Invisible names are
				// loaded from the database but not stored in the record.
				DomainTableRecord record = new DomainTableRecord(dto, m_mapDomainFieldNameToTableField.keySet());
				m_mapDomainToRecord.put(dto, record);

				listRecords.add(record);
			}
		}

		this.setData(listRecords);
	}

	/**
	 * Adds no column. The name only widens what loadDomainFromDataBase requests.
	 */
	public void addInvisibleDomainFieldName(DomainFieldName field) {
		m_listDomainFieldName.add(field);
	}

	public TableField<?> addField(DomainFieldName field, String title) {
		// The column kind follows the field's declared type. For example, a Date field gets
		// TableFieldDate, and a type with no factory gets the text column.
		TableField<?> newField = TableFieldFactory.get((BeanUtil.getDeclaredFieldComposite(m_domainClass, field).getType())).createTableField();

		newField.setName(field.getName());
		newField.setTitle(title);

		m_mapDomainFieldNameToTableField.put(field, newField);
		m_listDomainFieldName.add(field);

		return this.addField(newField);
	}

	public TableField<?> addTitle(String title) {
		// Not registered in the field map, so records hold no value for this column. Its name
		// stays the generated field_N.
		TableField<?> newField = TableFieldFactory.get(String.class).createTableField();

		newField.setTitle(title);
		return this.addField(newField);
	}

	@SuppressWarnings("unchecked")
	public TableField<?> addFieldCustom(DomainFieldName field, String title, TableField<?> newField) {
		newField.setName(field.getName());
		newField.setTitle(title);

		m_mapDomainFieldNameToTableField.put(field, newField);
		m_listDomainFieldName.add(field);

		return this.addField(newField);
	}

	public TableField<?> addFieldCustom(DomainFieldName field, TableField<?> newField) {
		return addFieldCustom(field, null, newField);
	}

	public TableField<?> addField(DomainFieldName field) {
		return this.addField(field, null);
	}

	public void addDomain(T_DTO domain) throws Exception {
		// The copy keeps the current row order and the new domain is appended last.
		List<T_DTO> newList = new ArrayList<T_DTO>(m_mapDomainToRecord.keySet());
		// If the reload throws, setDomainList is never reached and the table is left unchanged.
		newList.add(loadDomainFromDataBase(domain));
		setDomainList(newList);
	}

	/**
	 * Unlike addDomain, the object is shown as given, without a reload from the controller.
	 */
	public void addDomainNoRefresh(T_DTO domain) {
		List<T_DTO> newList = new ArrayList<T_DTO>(m_mapDomainToRecord.keySet());
		newList.add(domain);
		setDomainList(newList);
	}

	protected T_DTO loadDomainFromDataBase(T_DTO domain) throws Exception {
		return AlfwUtil.getController().refreshDomain(domain, m_listDomainFieldName.toArray(new DomainFieldName[]{}));
	}

	public List<T_DTO> getDomainList() {
		// Returns a copy, so editing it does not change the rows.
		return new ArrayList<T_DTO>(m_mapDomainToRecord.keySet());
	}

	public void refreshDomain(T_DTO domain, DomainFieldName fieldName) {
		// Rewrites one cell in place, reading the value with BeanUtil's recursive getter rather
		// than the composite getter used when building records.
		refreshFieldRecord(m_mapDomainToRecord.get(domain), m_mapDomainFieldNameToTableField.get(fieldName), BeanUtil.GetFieldValueRecursive(domain, fieldName
				.getName()));
	}

	public void refreshDomain(T_DTO domain) {
		// Domains that are not shown are ignored. Otherwise every column is refreshed one field at
		// a time.
		if (m_mapDomainToRecord.get(domain) != null) {
			Iterator<DomainFieldName> itFields = m_mapDomainFieldNameToTableField.keySet().iterator();

			while (itFields.hasNext()) {
				DomainFieldName fieldName = itFields.next();
				refreshDomain(domain, fieldName);
			}
		}
	}

	/**
	 * Override this to change how a row's domain is removed from storage.
	 */
	protected void onDelete(DomainDto domain) throws Exception {
		AlfwUtil.getController().deleteDomain(domain);
	}

	public TableField<?> addDeleteField() {
		// In read-only mode no column is added and null is returned.
		if (!m_readOnly) {
			// The button is not in the field map. It finds its domain through the record's
			// reserved domain attribute instead.
			TableField<?> delete = addField(new TableFieldDomainButton(R.drawable.icon_delete) {

				@Override
				protected void onClick(DomainDto domain) {
					deleteDomain(domain);
				}
			});
			return delete;
		}
		return null;
	}

	public void removeDomain(DomainDto value) {
		// Removing a domain that is not shown does nothing.
		if (m_mapDomainToRecord.containsKey(value)) {
			TableRecord record = m_mapDomainToRecord.remove(value);
			removeRecord(record);
		}
	}

	protected void deleteDomain(final DomainDto p_domain) {
		// The dialog answers through a callback, and a declined confirmation does nothing.
		AlfwUtil.confirm(this.getContext(), this.getResources().getString(R.string.CONFIRM_DELETE), new ValueCallback<Boolean>() {
			@Override
			public void onExecute(Boolean confirmed) {
				if (confirmed) {
					try {
						// Storage deletion comes first. If it throws, the row stays and the
						// exception goes to treatException.
						onDelete(p_domain);
						removeDomain(p_domain);
					} catch (Exception e) {
						AlfwUtil.treatException(getActivity(), e, null);
					}
				}
			}
		});
	}

	protected DomainDto getDomain(TableRecord record) {
		// Linear scan comparing records by identity. Returns null when the record belongs to no
		// shown domain.
		for (T_DTO domain : m_mapDomainToRecord.keySet()) {
			if (m_mapDomainToRecord.get(domain) == record)
				return domain;
		}
		return null;
	}

	public List<DomainFieldName> getListDomainFieldNames() {
		// Returns the live list, so a caller's changes alter what loadDomainFromDataBase requests.
		return m_listDomainFieldName;
	}

	protected abstract void populateFields();

	protected Collection<T_DTO> applyFilter(List<DomainFieldName> fields) throws Exception {
		// The default null makes refresh empty the table unless a subclass overrides this.
		return null;
	}

	public void refresh() throws Exception {
		// Passes only column names, not invisible ones, as a copy.
		List<DomainFieldName> fields = new ArrayList<DomainFieldName>(m_mapDomainFieldNameToTableField.keySet());
		setDomainList(applyFilter(fields));
	}

	public boolean getReadOnly() {
		return m_readOnly;
	}

	public Class<T_DTO> getDomainClass() {
		return m_domainClass;
	}
}
