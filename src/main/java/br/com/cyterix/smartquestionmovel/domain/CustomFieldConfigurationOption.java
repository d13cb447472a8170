/*
 * Stores an option-type custom field configuration that holds the non-null showAsAutoCompleteOnApp
 * flag and an ORMLite foreign collection of the CustomFieldOption rows pointing back to it.
 * Construction, DTO copying, lookup by original oid and DTO conversion follow the same pattern as
 * the other configuration types, with create() called last. filtrarDadosOpcoesNosPontos first
 * queries every editable option configuration belonging to PontoAtendimentoDto through
 * obterCustomFieldPontoAtendimento and indexes each one's options by normalized name. It then
 * scans a list of custom field collections and collects, per configuration, only the options whose
 * names actually appear as values.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.database.AlfwCriterion;
import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldConfigurationOption;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationOptionDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCustomFieldConfigurationOption;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

@DatabaseTable
public class CustomFieldConfigurationOption extends CustomFieldConfiguration<DtoInterfaceCustomFieldConfigurationOption> {

	public static final DomainFieldNameCustomFieldConfigurationOption FIELD = new DomainFieldNameCustomFieldConfigurationOption();

	/**
	 * ORMLite fills this with the CustomFieldOption rows whose customFieldConfiguration column
	 * refers to this configuration; filtrarDadosOpcoesNosPontos iterates it, so a null collection
	 * would make that loop throw.
	 */
	@ForeignCollectionField(foreignFieldName = "customFieldConfiguration")
    private Collection<CustomFieldOption> listOptions;

	/**
	 * canBeNull = false makes ORMLite reject a null here when the row is written.
	 */
	@OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean showAsAutoCompleteOnApp;

	@Deprecated
	public CustomFieldConfigurationOption() {
		super();
	}

	public CustomFieldConfigurationOption(String p_fieldName, String p_fieldHint, String p_domainClassName, String p_code, 
            Boolean p_editOnApp, Boolean p_required, Boolean p_filterOnApp, Boolean p_showOnApp,Boolean p_showOnListGridOnApp,
            Integer p_indexOnBigListGrid, Boolean p_showAsAutoCompleteOnApp, Integer p_originalOid) throws SQLException {
		super(p_fieldName, p_fieldHint, p_domainClassName, p_code, p_editOnApp, p_required, p_filterOnApp, p_showOnApp,
				p_showOnListGridOnApp, p_indexOnBigListGrid, p_originalOid);

		// Unlike the inherited fields, this one goes through the setter, so checkForChanges sees
		// the initial value; create() then runs with the flag already set.
		setShowAsAutoCompleteOnApp(p_showAsAutoCompleteOnApp);
		create();
	}

	@Override
	public String getDefaultDescription() {
		return super.getDefaultDescription();
	}

	public static CustomFieldConfiguration<?> criarDomain(DtoInterfaceCustomFieldConfigurationOption dtoInterface) throws SQLException {
		return new CustomFieldConfigurationOption(dtoInterface.getFieldName(), dtoInterface.getFieldHint(),
					dtoInterface.getDomainClassName(), dtoInterface.getCode(), dtoInterface.getEditOnApp(), 
					dtoInterface.getRequired(), dtoInterface.getFilterOnApp(), dtoInterface.getShowOnApp(),
					dtoInterface.getShowOnListGridOnApp(),dtoInterface.getIndexOnBigListGrid(),
					dtoInterface.getShowAsAutoCompleteOnApp(), dtoInterface.getOriginalOid());
	}

	protected static CustomFieldConfiguration<?> getByOriginalOid(Integer validOriginalOid) throws SQLException{
		return OriginalDomain.getByOriginalOid(CustomFieldConfigurationOption.class, validOriginalOid);
	}

	@Override
	protected Class<DtoInterfaceCustomFieldConfigurationOption> getDtoIntefaceClass() {
		return DtoInterfaceCustomFieldConfigurationOption.class;
	}

	@Override
	public CustomFieldConfigurationOptionDto toDto(DomainFieldName[] domainPathToFill, boolean onlyInitialize) throws Exception{
		return CustomFieldConfigurationOptionDto.FromDomain(this, domainPathToFill, onlyInitialize);
	}

	public Collection<CustomFieldOption> getListOptions() {
        return this.listOptions;
    }

    /**
     * Replaces the collection reference without calling checkForChanges, unlike the other setters.
     */
    public void setListOptions(Collection<CustomFieldOption> listOptions) {
        this.listOptions = listOptions;
    }

	public Boolean getShowAsAutoCompleteOnApp() {
		return this.showAsAutoCompleteOnApp;
	}

	public void setShowAsAutoCompleteOnApp(Boolean showAsAutoCompleteOnApp) {
		checkForChanges(this.showAsAutoCompleteOnApp, showAsAutoCompleteOnApp);
		this.showAsAutoCompleteOnApp = showAsAutoCompleteOnApp;
	}

	/**
	 * Returns one entry per configuration found by the query, each mapped to its distinct used
	 * options in first-seen order; configurations whose options never appear keep an empty list,
	 * and an empty listDomain gives all-empty lists.
	 */
	public static HashMap<CustomFieldConfigurationOption, List<CustomFieldOption>> filtrarDadosOpcoesNosPontos(List<Serializable> listDomain) throws SQLException
	{
		List<CustomFieldConfigurationOption> listCustomFieldConfigurationOption = obterCustomFieldPontoAtendimento();

		HashMap<CustomFieldConfigurationOption, List<CustomFieldOption>> mapConfigurationListOptions = new HashMap<CustomFieldConfigurationOption, List<CustomFieldOption>>();
		HashMap<CustomFieldConfigurationOption, HashMap<String, CustomFieldOption>> mapConfigurationcorrectOptions = new HashMap<CustomFieldConfigurationOption, HashMap<String, CustomFieldOption>>();
		
		//**Percorre todos CustomField do tipo option e cria estruturas necessarias para o funcionamento do metodo **
		for (CustomFieldConfigurationOption customFieldConfigurationOption : listCustomFieldConfigurationOption) {
			mapConfigurationListOptions.put(customFieldConfigurationOption, new ArrayList<CustomFieldOption>());
			
			HashMap<String, CustomFieldOption> mapOption = new HashMap<String, CustomFieldOption>();
			mapConfigurationcorrectOptions.put(customFieldConfigurationOption, mapOption);
			
			// Option names are upper-cased and trimmed as keys, so ' sim' and 'SIM ' share the key
			// 'SIM'; if two options normalize alike, the later one in the collection replaces the
			// earlier.
			for (CustomFieldOption customFieldOption : customFieldConfigurationOption.getListOptions()) {
				mapOption.put(customFieldOption.getName().toUpperCase().trim(), customFieldOption);
			}
		}
		
		//**Percorre todos os itens da lista recebida e verifica quais opcoes estao sendo utilizadas para inserir em mapConfigurationListOptions **
		//**Apenas os CustomFieldOption utilizados em algum dos itens da lista recebida estarao no mapConfigurationListOptions**
		for (Serializable serializable : listDomain) {
			
			for (CustomFieldConfigurationOption customFieldConfigurationOption: listCustomFieldConfigurationOption) {
				// Each element of listDomain must be a collection of CustomField; the cast is
				// unchecked in its type argument, and an element that is not a Collection throws
				// ClassCastException.
				Serializable valueCustomField = OriginalDomain.getCustomFieldValueInList(customFieldConfigurationOption.getCode(), (Collection<br.com.cyterix.smartquestioninterface.v106.CustomField>) serializable);
				if(valueCustomField != null)
				{
					// The value is normalized the same way as the keys, so a stored value 'Sim '
					// matches the option named 'SIM'; values with no matching option are ignored.
					CustomFieldOption correctOption = mapConfigurationcorrectOptions.get(customFieldConfigurationOption).get(valueCustomField.toString().toUpperCase().trim());
					// The contains check keeps each option once per list even when many items use
					// the same value.
					if(correctOption != null && !mapConfigurationListOptions.get(customFieldConfigurationOption).contains(correctOption))
					{
						mapConfigurationListOptions.get(customFieldConfigurationOption).add(correctOption);
					}
				}
			}
		}
		
		return mapConfigurationListOptions;
	}

	private static List<CustomFieldConfigurationOption> obterCustomFieldPontoAtendimento() throws SQLException {
		List<AlfwCriterion> listCriterion = new ArrayList<AlfwCriterion>();
		// Both criteria use the base configuration's field names: only rows with editOnApp true
		// and domainClassName equal to the simple name 'PontoAtendimentoDto' are returned.
		listCriterion.add(new AlfwCriterion(CustomFieldConfigurationDto.FIELD.EDITONAPP(), AlfwCriterion.AlfwCrietrionType.EQ, true));
		listCriterion.add(new AlfwCriterion(CustomFieldConfigurationDto.FIELD.DOMAINCLASSNAME(), AlfwCriterion.AlfwCrietrionType.EQ, PontoAtendimentoDto.class.getSimpleName()));
		AlfwDao<CustomFieldConfigurationOption> customFieldConfigurationOptionDao = AlfwUtil.getDao(CustomFieldConfigurationOption.class);
		List<CustomFieldConfigurationOption> listCustomFieldConfigurationOption = customFieldConfigurationOptionDao.query(listCriterion);
		return listCustomFieldConfigurationOption;
	}
}
