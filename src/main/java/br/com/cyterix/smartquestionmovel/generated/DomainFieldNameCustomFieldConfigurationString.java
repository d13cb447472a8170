/*
 * Builds property paths for a text field configuration: length bounds and two QR-code flags first,
 * then the properties common to all configuration variants. Each accessor returns a new
 * DomainFieldName, holding the bare property on an empty-named root and name + "." + property on a
 * prefixed instance. Only the name is stored, so the accessors are independent of each other and
 * of call order.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCustomFieldConfigurationString extends DomainFieldName {
	/**
	 * A constant serialization version keeps earlier serialized instances readable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Root constructor; the empty name selects the unprefixed branch everywhere.
	 */
	public DomainFieldNameCustomFieldConfigurationString() {
		this("");
	}

	/**
	 * Supplies a prefix; protected, so only subclasses and same-package classes can build a nested
	 * instance.
	 */
	protected DomainFieldNameCustomFieldConfigurationString(final String name) {
		super(name);
	}

	/**
	 * Example: a root yields "lengthMax"; an instance named "txt" yields "txt.lengthMax".
	 */
	public DomainFieldName LENGTHMAX() {
		return new DomainFieldName((getName().equals("") ? "lengthMax" : getName() + ".lengthMax"));
	}

	public DomainFieldName LENGTHMIN() {
		return new DomainFieldName((getName().equals("") ? "lengthMin" : getName() + ".lengthMin"));
	}

	/**
	 * Only the path is built; no QR-code value is read or checked here.
	 */
	public DomainFieldName READASQRCODE() {
		return new DomainFieldName((getName().equals("") ? "readAsQrCode" : getName() + ".readAsQrCode"));
	}

	/**
	 * The test is an exact match on "", so a blank but non-empty name still gets the dot prefix.
	 */
	public DomainFieldName QRCODEREQUIRED() {
		return new DomainFieldName((getName().equals("") ? "qrCodeRequired" : getName() + ".qrCodeRequired"));
	}

	public DomainFieldName FIELDNAME() {
		return new DomainFieldName((getName().equals("") ? "fieldName" : getName() + ".fieldName"));
	}

	public DomainFieldName FIELDHINT() {
		return new DomainFieldName((getName().equals("") ? "fieldHint" : getName() + ".fieldHint"));
	}

	public DomainFieldName DOMAINCLASSNAME() {
		return new DomainFieldName((getName().equals("") ? "domainClassName" : getName() + ".domainClassName"));
	}

	public DomainFieldName CODE() {
		return new DomainFieldName((getName().equals("") ? "code" : getName() + ".code"));
	}

	public DomainFieldName SHOWONAPP() {
		return new DomainFieldName((getName().equals("") ? "showOnApp" : getName() + ".showOnApp"));
	}

	public DomainFieldName FILTERONAPP() {
		return new DomainFieldName((getName().equals("") ? "filterOnApp" : getName() + ".filterOnApp"));
	}

	public DomainFieldName EDITONAPP() {
		return new DomainFieldName((getName().equals("") ? "editOnApp" : getName() + ".editOnApp"));
	}

	public DomainFieldName REQUIRED() {
		return new DomainFieldName((getName().equals("") ? "required" : getName() + ".required"));
	}

	public DomainFieldName INDEXONBIGLISTGRID() {
		return new DomainFieldName((getName().equals("") ? "indexOnBigListGrid" : getName() + ".indexOnBigListGrid"));
	}

	public DomainFieldName SHOWONLISTGRIDONAPP() {
		return new DomainFieldName((getName().equals("") ? "showOnListGridOnApp" : getName() + ".showOnListGridOnApp"));
	}

	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName((getName().equals("") ? "originalOid" : getName() + ".originalOid"));
	}

	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName((getName().equals("") ? "customFields" : getName() + ".customFields"));
	}

	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName((getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField"));
	}

	public DomainFieldName OID() {
		return new DomainFieldName((getName().equals("") ? "oid" : getName() + ".oid"));
	}
}
