/*
 * Keeps typed application settings in public fields marked with AlfwProperty, backed by
 * PropertyDomain rows in either a plain or an encrypted ORMLite database, chosen once in the
 * constructor. The annotated fields stay null until loadFromDatabase runs, so call it after
 * construction and before reading them. That method copies the stored rows into a key map and adds
 * an entry holding the annotation default for each annotated field that has no row. It then
 * deletes rows that match no annotated field. Finally it pushes every entry into its field through
 * updatePropertyValue, which parses the text with a public parseX method picked by the field's
 * type name.
 */
package br.com.cyterix.alfw.properties;

import android.content.Context;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.annotations.AlfwProperty;
import br.com.cyterix.alfw.database.AlfwDatabaseBase;
import br.com.cyterix.alfw.domain.PropertyDomain;
import br.com.cyterix.alfw.generated.PropertyDomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BeanUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public class AlfwProperties {

	// ////////////////////////////////////////////////
	// ///////// Properties /////////
	// ////////////////////////////////////////////////

	/** Fields annotated with {@link AlfwProperty} will be hooked into this repository. */
	private HashMap<String, PropertyDomain> m_hashKeyToValue = new HashMap<String, PropertyDomain>();

	/**
	 * Filled by loadFromDatabase; with no stored row, the default text "false" goes through
	 * parseBoolean.
	 */
	@AlfwProperty(defaultValue = "false")
	public Boolean SPEECH_ENABLED_MESSAGE_BOX;

	// ////////////////////////////////////////////////
	// ///////// Constructors /////////
	// ////////////////////////////////////////////////

	private PropertiesDatabase m_propertiesDatabase;
	private PropertiesEncryptedDatabase m_propertiesEncryptedDatabase;
	private Boolean m_encrypt;

	/**
	 * Delegates with encrypt false, so the plain database is used.
	 */
	public AlfwProperties(Context context) throws Exception {
		this(context, false);
	}

	/**
	 * encrypt is unboxed, so it must not be null; only the matching database is created, and
	 * getDatabase and getDaoPropertyDomain pick by the same flag.
	 */
	public AlfwProperties(Context context, Boolean encrypt) throws Exception {
		m_encrypt = encrypt;
		if (m_encrypt) {
			m_propertiesEncryptedDatabase = new PropertiesEncryptedDatabase(context);			
		}
		else {
			m_propertiesDatabase = new PropertiesDatabase(context);						
		}
	}

	// ////////////////////////////////////////////////
	// ///////// Database methods /////////
	// ////////////////////////////////////////////////

	public void loadFromDatabase() throws Exception {
		// The whole reconciliation below is passed as one Callable to the database's
		// callInTransaction.
		getDatabase().callInTransaction(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				List<PropertyDomain> listDatabaseProperties = getDaoPropertyDomain().queryForAll();

				// Loads database values into hash
				for (PropertyDomain item : listDatabaseProperties) {
					// If two rows share a key, the later one in the query result overwrites the
					// earlier in the map.
					m_hashKeyToValue.put(item.getKey(), item);
				}

				// Iterates over fields creating non existing hash values
				List<String> listExistingFields = new ArrayList<String>();
				// Uses the runtime class, not AlfwProperties, so an instantiated subclass is the
				// class scanned.
				for (Field field : BeanUtil.GetAllFieldsOfClass(AlfwProperties.this.getClass(), false, true)) {
					AlfwProperty annotation = field.getAnnotation(AlfwProperty.class);
					if (annotation != null) {
						String fieldName = field.getName();
						if (!m_hashKeyToValue.containsKey(field.getName())) {
							// The stored type text is the field type's simple name, for example
							// "Boolean".
							PropertyDomain newProperty = new PropertyDomain(fieldName, field.getType().getSimpleName());
							// The default is kept as raw text here and only parsed later in
							// updatePropertyValue.
							newProperty.setValue(annotation.defaultValue());
							m_hashKeyToValue.put(fieldName, newProperty);
						}
						// Recorded whether the value came from a row or from the default, so the
						// cleanup below keeps both.
						listExistingFields.add(field.getName());
					}
				}

				// Removes non referenced database values
				for (PropertyDomain item : listDatabaseProperties) {
					// A row whose key has no annotated field, such as a setting that was renamed,
					// is deleted from the database and dropped from the map.
					if (!listExistingFields.contains(item.getKey())) {
						item.delete();
						m_hashKeyToValue.remove(item.getKey());
					}
				}

				// Updates all property values from hash
				for (PropertyDomain item : m_hashKeyToValue.values()) {
					// A parse failure here surfaces as a RuntimeException from updatePropertyValue
					// and ends the callable with it.
					updatePropertyValue(item);
				}

				return null;
			};
		});
	}
	
	public DaoPropertyDomain getDaoPropertyDomain() {
		return m_encrypt ? m_propertiesEncryptedDatabase.getDaoPropertyDomain() : m_propertiesDatabase.getDaoPropertyDomain();
	}

	// ////////////////////////////////////////////////
	// ///////// Property handling methods /////////
	// ////////////////////////////////////////////////

	public void updatePropertyValue(PropertyDomain domainProperty) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {

		// Every failure is rethrown as a RuntimeException whose message carries the key and the
		// raw value: a missing field, a missing parse method, bad number text or an unknown enum
		// name.
		try {
			// Finds the field named after the property key
			Field field = BeanUtil.GetDeclaredFieldRecursive(this.getClass(), domainProperty.getKey());

			// Parse domain value into field object
			Object parsedValue;
			String domainPropertyValue = domainProperty.getValue();
			// Null or blank text sets the field to null without calling a parser, so a Boolean
			// field holding "" becomes null, not false.
			if (domainPropertyValue == null || domainPropertyValue.trim().equals(""))
				parsedValue = null;
			else {
				domainPropertyValue = domainPropertyValue.trim();
				// Enums are matched by constant name, ignoring case.
				if (field.getType().isEnum()) {
					parsedValue = parseEnum((Class<Enum<?>>) field.getType(), domainPropertyValue);
				}
				else {
					// Uses reflection to define the parse method
					String parseMethodName = "parse" + field.getType().getSimpleName();

					// getMethod sees only public methods of the runtime class, so a subclass can
					// add parsers. For example, an Integer field uses "parseInteger", while a Long
					// field needs a parseLong that this class does not declare.
					Method method = this.getClass().getMethod(parseMethodName, String.class);
					parsedValue = method.invoke(this, domainPropertyValue);
				}
			}

			// Updates field through reflection
			field.set(this, parsedValue);
		}
		catch (Exception ex) {
			throw new RuntimeException(AlfwUtil.getString(R.string.ALFW_PROPERTIES_ERROR_PARSING_PROPERTY, domainProperty.getKey(), domainProperty.getValue()));
		}

	}

	// ////////////////////////////////////////////////
	// ///////// Parsing routines /////////
	// ////////////////////////////////////////////////

	public String parseString(String inputString) {
		return inputString;
	}

	public Boolean parseBoolean(String inputString) {
		String value = parseString(inputString);
		// Only "true", in any case, gives true; null and any other text, such as "yes", give
		// false.
		return (value == null) ? false : Boolean.parseBoolean(value);
	}

	public Float parseFloat(String inputString) {
		String value = parseString(inputString);
		// Text that is not a number throws NumberFormatException, which updatePropertyValue turns
		// into its RuntimeException.
		return (value != null) ? Float.parseFloat(value) : null;
	}

	public Double parseDouble(String inputString) {
		String value = parseString(inputString);
		return (value != null) ? Double.parseDouble(value) : null;
	}

	public Enum<?> parseEnum(Class<Enum<?>> refClass, String inputString) throws Exception {
		Enum<?> outputEnum = null;
		// Picks the first constant whose name equals the input, ignoring case.
		for (Enum<?> tmpEnum : refClass.getEnumConstants()) {
			if (tmpEnum.name().equalsIgnoreCase(inputString)) {
				outputEnum = tmpEnum;
				break;
			}
		}

		if (outputEnum != null)
			return outputEnum;
		else {
			// The message lists every constant of the enum, to show the accepted names.
			throw new Exception(AlfwUtil.getString(R.string.ALFW_PROPERTIES_ENUM_VALUE_NOT_FOUND, inputString, Arrays.toString(refClass
					.getEnumConstants())));
		}
	}

	public Integer parseInteger(String inputString) {
		String value = parseString(inputString);
		// Integer.parseInt rejects decimal text, so "1.0" throws here.
		return (value != null) ? Integer.parseInt(value) : null;
	}

	/**
	 * Returns the enum constant names for an enum-typed property, or an empty list for any other
	 * type.
	 */
	public List<String> getPossibleValues(PropertyDomainDto domainProperty) {
		ArrayList<String> outputList = new ArrayList<String>();

		Field field = BeanUtil.GetDeclaredFieldRecursive(this.getClass(), domainProperty.getKey());
		if (field.getType().isEnum()) {
			Enum[] enumValues = ((Class<Enum>) field.getType()).getEnumConstants();
			for (Enum<?> e : enumValues) {
				outputList.add(e.name());
			}
		}

		return outputList;
	}

	public AlfwDatabaseBase getDatabase() {
		return m_encrypt ? m_propertiesEncryptedDatabase : m_propertiesDatabase;
	}

}
