/*
 * Describes one named, coded value that can hold any Serializable content. Boolean flags record
 * whether it is shown in the app, whether it changed and whether it is a file, and an Integer id
 * travels with it. The two full constructors differ in which flag they accept: one takes file and
 * starts changed at false, the other takes changed and leaves file at false.
 */
package br.com.cyterix.smartquestioninterface.v106;

import java.io.Serializable;

public class CustomField implements Serializable {

	private static final long serialVersionUID = 2710005060346263233L;

	private String name;
	private boolean showOnApp;
	/**
	 * The whole object is serialized with this value, so content whose own members are not
	 * serializable fails when written.
	 */
	private Serializable fieldValue;
	private String code;
	private boolean changed;
	private Integer customFieldConfigOriginalOid;
	private boolean file;

	/**
	 * The booleans start false and the references null, so the object is filled only through
	 * setters.
	 */
	public CustomField() {

	}

	public CustomField(String name, boolean showOnApp, Serializable fieldValue,
			String code, boolean file, Integer customFieldConfigOriginalOid) {
		this.name = name;
		this.showOnApp = showOnApp;
		this.fieldValue = fieldValue;
		this.code = code;
		this.changed = false;
		this.customFieldConfigOriginalOid = customFieldConfigOriginalOid;
		this.setFile(file);
	}

	public CustomField(String name, boolean showOnApp, Serializable fieldValue,
			String code, Integer customFieldConfigOriginalOid,
			boolean changed) {
		this.name = name;
		this.showOnApp = showOnApp;
		this.fieldValue = fieldValue;
		this.code = code;
		this.customFieldConfigOriginalOid = customFieldConfigOriginalOid;
		// This constructor takes no file argument, so file keeps its default of false.
		this.changed = changed;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public Serializable getFieldValue() {
		return fieldValue;
	}

	public void setFieldValue(Serializable fieldValue) {
		this.fieldValue = fieldValue;
	}

	public boolean getShowOnApp() {
		return showOnApp;
	}

	public void setShowOnApp(boolean showOnApp) {
		this.showOnApp = showOnApp;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String fieldCode) {
		this.code = fieldCode;
	}

	public boolean getChanged() {
		return changed;
	}

	public void setChanged(boolean changed) {
		this.changed = changed;
	}

	public Integer getCustomFieldConfigOriginalOid() {
		return customFieldConfigOriginalOid;
	}

	public void setCustomFieldConfigOriginalOid(
			Integer customFieldConfigOriginalOid) {
		this.customFieldConfigOriginalOid = customFieldConfigOriginalOid;
	}
	
	public boolean getFile() {
		return file;
	}

	public void setFile(boolean file) {
		this.file = file;
	}
	
}
