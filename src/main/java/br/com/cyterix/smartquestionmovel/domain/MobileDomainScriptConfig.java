/*
 * Links a domain class, named by a string, to a mobile script and holds three required flags:
 * beforeCreate, beforeUpdate and beforeDelete. criarDomain builds the entity from an incoming DTO
 * and looks up the script through ScriptMobile.getByOriginalOid. The constructor stores every
 * value through its setter and then calls create(). toDto delegates to the generated
 * MobileDomainScriptConfigDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceMobileDomainScriptConfig;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameMobileDomainScriptConfig;
import br.com.cyterix.smartquestionmovel.generated.MobileDomainScriptConfigDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class MobileDomainScriptConfig extends OriginalDomain<DtoInterfaceMobileDomainScriptConfig>{

	public static final DomainFieldNameMobileDomainScriptConfig FIELD = new DomainFieldNameMobileDomainScriptConfig();
	
	/**
	 * The class name is kept as plain text; nothing here checks that it names an existing class.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)	
	private String domainClassName;
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true)	
	private ScriptMobile script;
	
	/**
	 * All three flags are NOT NULL columns and criarDomain passes the DTO values straight through,
	 * so the DTO must supply each of them.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)	
	private Boolean beforeCreate;
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)	
	private Boolean beforeUpdate;
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)	
	private Boolean beforeDelete;
	
	@Override
	public String getDefaultDescription() {
		// Joins the class name and the script name with no separator; getScript refreshes the
		// script row first.
		return getDomainClassName() + getScript().getNome();
	}

	@Deprecated
	public MobileDomainScriptConfig(){
		
	}
	
	public MobileDomainScriptConfig(String domainClassName, ScriptMobile scriptMobile, Boolean beforeCreate, Boolean beforeUpdate, Boolean beforeDelete, Integer originalOid, ArrayList<CustomField> listCampoCustomizavel) throws SQLException{
		super(originalOid, listCampoCustomizavel);
		setDomainClassName(domainClassName);
		setScript(scriptMobile);
		setBeforeCreate(beforeCreate);
		setBeforeUpdate(beforeUpdate);
		setBeforeDelete(beforeDelete);
		// create() is called only once every setter has run.
		create();
	}
	
	public String getDomainClassName() {
		return domainClassName;
	}

	public void setDomainClassName(String domainClassName) {
		checkForChanges(this.domainClassName, domainClassName);
		this.domainClassName = domainClassName;
	}

	public ScriptMobile getScript() {
		refreshMember(this.script);
		return script;
	}

	public void setScript(ScriptMobile script) {
		// checkForChanges gets the old reference before it is replaced.
		checkForChanges(this.script, script);
		this.script = script;
	}
	
	public Boolean getBeforeCreate() {
		return beforeCreate;
	}

	public void setBeforeCreate(Boolean beforeCreate) {
		checkForChanges(this.beforeCreate, beforeCreate);
		this.beforeCreate = beforeCreate;
	}

	public Boolean getBeforeUpdate() {
		return beforeUpdate;
	}

	public void setBeforeUpdate(Boolean beforeUpdate) {
		checkForChanges(this.beforeUpdate, beforeUpdate);
		this.beforeUpdate = beforeUpdate;
	}

	public Boolean getBeforeDelete() {
		return beforeDelete;
	}

	public void setBeforeDelete(Boolean beforeDelete) {
		checkForChanges(this.beforeDelete, beforeDelete);
		this.beforeDelete = beforeDelete;
	}

	public static MobileDomainScriptConfig criarDomain(DtoInterfaceMobileDomainScriptConfig dtoInterface) throws SQLException{				
		// The DTO's getScript() value goes directly to ScriptMobile.getByOriginalOid, with no null
		// check made here.
		ScriptMobile scriptMobile = ScriptMobile.getByOriginalOid(dtoInterface.getScript());		
		
		MobileDomainScriptConfig mobileDomainScriptConfig = new MobileDomainScriptConfig(dtoInterface.getDomainClassName(), 
				scriptMobile,
				dtoInterface.getBeforeCreate(),
				dtoInterface.getBeforeUpdate(),
				dtoInterface.getBeforeDelete(), 
				dtoInterface.getOriginalOid(), dtoInterface.getCustomFields());		
		return mobileDomainScriptConfig;
	}

	protected static MobileDomainScriptConfig getByOriginalOid(Integer originalOid) throws SQLException{
		return OriginalDomain.getByOriginalOid(MobileDomainScriptConfig.class, originalOid);
	}
	
	@Override
	protected Class<DtoInterfaceMobileDomainScriptConfig> getDtoIntefaceClass() {
		// Returns the class token for the generic parameter, which is erased at runtime and so
		// cannot be recovered by the base class on its own.
		return DtoInterfaceMobileDomainScriptConfig.class;
	}
	
	@Override
	public MobileDomainScriptConfigDto toDto(DomainFieldName[] allFields, boolean doNotLoadMembers) throws Exception {
		return MobileDomainScriptConfigDto.FromDomain(this, allFields, doNotLoadMembers);
	}

	@Override
	protected void beforeCreate() throws Exception {
		super.beforeCreate();
	}
}
