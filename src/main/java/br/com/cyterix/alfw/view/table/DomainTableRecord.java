/*
 * Table record built from a domain object. For each given field name it reads the value through
 * BeanUtil's composite getter and stores it as an attribute under that name. It then stores the
 * source object itself under a reserved attribute so that getDomain can return it.
 */
package br.com.cyterix.alfw.view.table;

import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.BeanUtil;

import java.util.Collection;
import java.util.Iterator;

public class DomainTableRecord<T extends DomainDto> extends TableRecord {

	/**
	 * This attribute is set after the field values, so a domain field with this same name would be
	 * overwritten by the source object.
	 */
	private static final String ATTRIBUTE_DOMAIN = "_attr_domain";

	public DomainTableRecord(T source, Collection<DomainFieldName> fields) {
		fillFromDomain(source, fields);
	}

	private void fillFromDomain(DomainDto source, Collection<DomainFieldName> fields) {
		Object valueAtCurrentField;

		Iterator<DomainFieldName> itFields = fields.iterator();

		while (itFields.hasNext()) {
			DomainFieldName field = itFields.next();

			valueAtCurrentField = BeanUtil.getFieldValueComposite(source, field.getName());
			this.setAttribute(field.getName(), valueAtCurrentField);
		}

		this.setAttribute(ATTRIBUTE_DOMAIN, source);
	}
	
	@SuppressWarnings("unchecked")
	public T getDomain()
	{
		return (T)getAttribute(ATTRIBUTE_DOMAIN);
	}
}
