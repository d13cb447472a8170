/*
 * A table of PropertyDomainDto records with its header hidden. It shows an edit-button column, the
 * description, and the readable value placed below, both titled at the left. Records come from the
 * controller's fetchDomain, given the field names that the base table passes in.
 */
package br.com.cyterix.alfw.view;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.generated.PropertyDomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.table.BigTableView;

import java.util.Collection;
import java.util.List;

public class BigTableViewPropertyDomain extends BigTableView<PropertyDomainDto>
{
	public BigTableViewPropertyDomain(BaseActivity<?> _activity)
	{
		super(_activity, PropertyDomainDto.class, AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PROPERTY_DOMAIN_TABLE_VIEW_TITLE));
		this.setShowHeader(false);
	}
	
	/**
	 * Both constructors hide the header after the base setup; this one also passes a help resource
	 * id to the base table.
	 */
	public BigTableViewPropertyDomain(BaseActivity<?> _activity, Integer _resourceIdBigTableViewHelp)
	{
		super(_activity, PropertyDomainDto.class, AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PROPERTY_DOMAIN_TABLE_VIEW_TITLE), _resourceIdBigTableViewHelp);
		this.setShowHeader(false);
	}

	@Override
	protected void populateFields()
	{
		addField(new FieldButtonEditValue()).setTitle(AlfwUtil.getString(R.string.TABLE_VIEW_EDIT_COLUMN_TITLE));
		addField(PropertyDomainDto.FIELD.DESCRIPTION(), AlfwUtil.getString(R.string.PROPERTYDOMAIN_DESCRIPTION_TITLE)).setShowTitleLeft(true);
		addField(PropertyDomainDto.FIELD.VALUEREADABLE(), AlfwUtil.getString(R.string.PROPERTYDOMAIN_VALUE_TITLE)).setPositionBelow(true).setShowTitleLeft(true);
	}

	@Override
	protected Collection<PropertyDomainDto> applyFilter(List<DomainFieldName> _fetchFieldsName) throws Exception
	{
		return AlfwUtil.getController().fetchDomain(PropertyDomainDto.class, _fetchFieldsName);
	}
}
