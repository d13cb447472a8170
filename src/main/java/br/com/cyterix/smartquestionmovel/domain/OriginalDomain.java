/*
 * Base for domain entities synchronised with a server, giving each an originalOid, a serialized
 * list of custom fields and a flag for custom field changes. A static per-class cache maps
 * originalOid to instance: the constructor registers new objects, and getByOriginalOid checks the
 * cache before querying the table, until clearCacheDomain empties it. toDtoInterface builds and
 * memoises the interface dto and converts Date values back to CustomDate, the reverse of what the
 * constructor does. Before create, update and delete, configured JavaScript hooks run against the
 * instance; other methods read, set, filter and render custom fields as HTML.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.Domain;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.js.AlfwJavaScript;
import br.com.cyterix.alfw.util.js.AlfwJavaScriptException;
import br.com.cyterix.smartquestioninterface.v106.CustomDate;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOriginalDomain;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameOriginalDomain;
import br.com.cyterix.smartquestionmovel.generator.IOriginalDomain;
import br.com.cyterix.smartquestionmovel.scripts.ContextoOriginalDomain;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public abstract class OriginalDomain<T_DtoInterface extends DtoInterfaceOriginalDomain> extends Domain implements IOriginalDomain {
    /**
     * The outer key is the concrete domain class and the inner key is the originalOid; the map is
     * static, so every instance shares it and it outlives any single query.
     */
    private static Map<Class<?>, Map<Integer, OriginalDomain<?>>> g_hashCacheDomains = new HashMap<Class<?>, Map<Integer, OriginalDomain<?>>>();
    public static final DomainFieldNameOriginalDomain FIELD = new DomainFieldNameOriginalDomain();
    /**
     * Loaded lazily by getCustomFieldConfiguration and never refreshed for this instance.
     */
    private List<CustomFieldConfiguration<?>> m_allCustomFieldConfiguration;
    /**
     * Memoised result of toDtoInterface; limparDtoInterface resets it so the next call rebuilds
     * the dto.
     */
    private T_DtoInterface m_convertedDtoInterface;
    /**
     * Not a database column, so a title set here is lost when the row is read back.
     */
    private String m_titulo;

    /**
     * fillDtoInterface copies custom fields into the dto only when this is true.
     */
    @DatabaseField
    @OriginalDatabaseField
    private Boolean temAlteracaoCustomField;

    @DatabaseField
    private Integer originalOid;

    /**
     * Stored as one Java-serialized value in a single column rather than in a child table.
     */
    @OriginalDatabaseField
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<CustomField> customFields;

    protected OriginalDomain() {
        super();
    }

    public OriginalDomain(Integer originalOid, ArrayList<CustomField> customFields) {
        this.originalOid = originalOid;
        if (customFields != null) {
            // The list is copied but its CustomField elements are shared, so the date replacement
            // below also changes the caller's objects.
            this.customFields = new ArrayList<>(customFields);

            // Substituir as CustomDate por Dates:
            for (CustomField cf : this.customFields) {
                if (cf.getFieldValue() instanceof CustomDate) {
                    CustomDate value = (CustomDate) cf.getFieldValue();
                    // A CustomDate with a year becomes a full Date and one without a year becomes
                    // a time value; fillDtoInterface converts them back.
                    cf.setFieldValue(value.getYear() != null ? value.toDate() : value.toTime());
                }
            }
        }

        // Registered under the runtime class before any subclass fields are assigned; a later
        // object with the same originalOid replaces this one in the cache.
        if (originalOid != null) {
            //Colocar no cache
            Map<Integer, OriginalDomain<?>> hashDomains = getOriginalDomainCacheForClass(this.getClass());
            hashDomains.put(originalOid, this);
        }
    }

    public Integer getOriginalOid() {
        return originalOid;
    }

    public void setOriginalOid(Integer originalOid) {
        checkForChanges(this.originalOid, originalOid);
        this.originalOid = originalOid;
    }

    /**
     * A cache hit returns at once. On a miss the table is queried by the originalOid column, and
     * the first row is cached and returned; an empty result yields null, since clazz.cast(null) is
     * null. The class passed here must equal the constructor's getClass for the cache to hit.
     */
    protected static <T extends OriginalDomain<?>> T getByOriginalOid(Class<T> clazz, Integer originalOid) throws SQLException {
        //Olhar primeiro no cache da classe
        Map<Integer, OriginalDomain<?>> hashDomains = getOriginalDomainCacheForClass(clazz);
        OriginalDomain<?> domain = hashDomains.get(originalOid);

        if (domain == null) {
            List<T> dados = null;

            dados = AlfwUtil.getDao(clazz).queryForEq(OriginalDomain.FIELD.ORIGINALOID().getName(), originalOid);

            if (dados != null && dados.size() > 0) {
                domain = dados.get(0);
                hashDomains.put(originalOid, domain);
            }
        }

        return clazz.cast(domain);
    }

    /**
     * Creates the inner map on the first use of a class, so callers never receive null.
     */
    private static Map<Integer, OriginalDomain<?>> getOriginalDomainCacheForClass(Class<? extends Domain> clazz) {
        Map<Integer, OriginalDomain<?>> hashDomains;
        hashDomains = g_hashCacheDomains.get(clazz);
        if (hashDomains == null) {
            hashDomains = new HashMap<Integer, OriginalDomain<?>>();
            g_hashCacheDomains.put(clazz, hashDomains);
        }
        return hashDomains;
    }

    /**
     * The inner maps are cleared before the outer one, which also empties any inner map a caller
     * still holds a reference to.
     */
    public static void clearCacheDomain() {
        for (Map<Integer, OriginalDomain<?>> hashDomain : g_hashCacheDomains.values()) {
            hashDomain.clear();
        }
        g_hashCacheDomains.clear();
    }

    protected T_DtoInterface createNewDtoInterfaceInstance() throws InstantiationException, IllegalAccessException {
        return getDtoIntefaceClass().newInstance();
    }

    protected abstract Class<T_DtoInterface> getDtoIntefaceClass();

    /**
     * Built once: after the first call, field changes are not reflected until limparDtoInterface
     * is called. originalOid and the mobile oid from getOid are set before the subclass fill runs.
     */
    public final T_DtoInterface toDtoInterface() throws Exception {
        if (this.m_convertedDtoInterface == null) {
            this.m_convertedDtoInterface = createNewDtoInterfaceInstance();
            this.m_convertedDtoInterface.setOriginalOid(this.getOriginalOid());
            this.m_convertedDtoInterface.setMobileOid(this.getOid());
            fillDtoInterface(this.m_convertedDtoInterface);
        }

        return this.m_convertedDtoInterface;
    }

    protected void fillDtoInterface(T_DtoInterface dtoInterface) throws Exception {
        dtoInterface.setTemAlteracaoCustomField(this.getTemAlteracaoCustomField());
        // A null flag counts as false, so the custom fields are left out of the dto.
        if (this.getTemAlteracaoCustomField() != null && this.getTemAlteracaoCustomField()) {
            ArrayList<CustomField> clone = new ArrayList<CustomField>(this.getCustomFields());
            ListIterator<CustomField> it = clone.listIterator();
            while (it.hasNext()) {
                CustomField cf = it.next();
                if (cf.getFieldValue() instanceof Date) {
                    CustomDate customDate = new CustomDate((Date) cf.getFieldValue());
                    // A new CustomField is put into the copy instead of changing the value in
                    // place, because the copied list still shares its elements with this object's
                    // own list, which must keep its Date values.
                    it.set(new CustomField(cf.getName(), cf.getShowOnApp(), customDate, cf.getCode(), cf.getCustomFieldConfigOriginalOid(), cf.getChanged()));
                }
            }

            dtoInterface.setCustomFields(clone);
        }
    }

    public String getTitulo() {
        return m_titulo;
    }

    public void setTitulo(String titulo) {
        this.m_titulo = titulo;
    }

    public void limparDtoInterface() {
        this.m_convertedDtoInterface = null;
    }

    public ArrayList<CustomField> getCustomFields() {
        return this.customFields;
    }

    public void setCustomField(ArrayList<CustomField> customFields) {
        checkForChanges(customFields, this.customFields);
        this.customFields = customFields;
    }

    public Boolean getTemAlteracaoCustomField() {
        return temAlteracaoCustomField;
    }

    public void setTemAlteracaoCustomField(Boolean temAlteracaoCustomField) {
        checkForChanges(this.temAlteracaoCustomField, temAlteracaoCustomField);
        this.temAlteracaoCustomField = temAlteracaoCustomField;
    }

    /**
     * Returns the value of the first field whose code equals codigo. Fields without a code are
     * skipped, and a null list or no match gives null.
     */
    public Serializable getCustomFieldValue(String codigo) {
        if (customFields == null) {
            return null;
        }

        for (CustomField customField : customFields) {
            if (customField.getCode() == null) {
                continue;
            }
            if (customField.getCode().equals(codigo)) {
                return customField.getFieldValue();
            }
        }
        return null;
    }

    public String getCustomFieldValuesAsHtml() {
        StringBuilder sb = new StringBuilder();
        if (this.customFields != null) {
            for (CustomField customField : this.customFields) {
                if (customField.getShowOnApp() && !customField.getFile()) {
                    if (sb.length() == 0) {
                        sb.append("<font size='2'>");
                        sb.append("<ul>");
                    }
                    sb.append("<li><b>" + escapeHtml(customField.getName()) + ": </b>");
                    // Escaping happens before link detection, so a double quote in the value
                    // arrives as &quot; and does not end the href attribute built in createLink.
                    sb.append(detectAndParseToHTMLLinks(escapeHtml(AlfwUtil.format(customField.getFieldValue()))));
                    sb.append("</li>");
                }
            }
        }
        if (sb.length() > 0) {
            sb.append("</ul>");
            sb.append("</font>");
        }
        return sb.toString();
    }

    /**
     * Null stays null. Example: a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
     */
    private static String escapeHtml(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder escaped = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
                case '\'': escaped.append("&#39;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    private String detectAndParseToHTMLLinks(String string) {
        StringBuffer resultado = new StringBuffer();
        String[] words = string.split(" ");
        boolean firstWord = true;
        for (String word : words) {
            if (!firstWord) {
                resultado.append(" ");
            }
            if (word.toLowerCase().startsWith("www")) {
                word = "http://" + word;
            }

            // A word spanning lines has each line linked separately, and the lines are rejoined
            // with an HTML line break.
            String[] lines = word.split("\\r?\\n");
            if (lines.length > 1) {
                StringBuffer withBr = new StringBuffer();
                boolean firstLine = true;
                for (String line : lines) {
                    if (!firstLine) {
                        withBr.append("<br/>");
                    }
                    withBr.append(createLink(line));
                    firstLine = false;
                }
                word = withBr.toString();
            }

            resultado.append(createLink(word));
            firstWord = false;
        }

        return resultado.toString();
    }

    /**
     * Wraps only words starting with http: or https:, in any case, and the anchor text repeats the
     * address.
     */
    private String createLink(String word) {
        if (word.toLowerCase().startsWith("http:") || word.toLowerCase().startsWith("https:")) {
            String link = "<a target = \"_blank\" href=\"" + word + "\">";
            link += word;
            link += "</a>";

            return link;
        }

        return word;
    }

    /**
     * Runs the configured scripts flagged for create after the framework hook; the next two hooks
     * do the same for update and delete.
     */
    @Override
    protected void beforeCreate() throws Exception {
        super.beforeCreate();

        List<MobileDomainScriptConfig> scripts = AppUtil.obterListaScriptsPorDomain(obterNomeEntidadeParaScript());
        if (scripts != null) {
            executarScripts(scripts, true, false, false);
        }
    }

    @Override
    protected void beforeUpdate() throws Exception {
        super.beforeUpdate();
        List<MobileDomainScriptConfig> scripts = AppUtil.obterListaScriptsPorDomain(obterNomeEntidadeParaScript());
        if (scripts != null) {
            executarScripts(scripts, false, true, false);
        }
    }

    @Override
    protected void beforeDelete() throws Exception {
        super.beforeDelete();
        List<MobileDomainScriptConfig> scripts = AppUtil.obterListaScriptsPorDomain(obterNomeEntidadeParaScript());
        if (scripts != null) {
            executarScripts(scripts, false, false, true);
        }
    }

    private String obterNomeEntidadeParaScript() {
        // The script lookup key is the fully qualified server dto name, e.g.
        // br.com.cyterix.smartquestion.common.generated.dto.PerfilAtendimentoDto.
        String nomeClasse = "br.com.cyterix.smartquestion.common.generated.dto." + this.getClass().getSimpleName() + "Dto";
        return nomeClasse;
    }

    /**
     * Runs, in list order, every script that is flagged for one of the requested events and has
     * non-blank code. The engine is created and begun only when the first such script is met, and
     * each script gets a fresh context wrapping this object. finish runs in the finally block even
     * when a script throws.
     */
    private void executarScripts(List<MobileDomainScriptConfig> scripts, boolean triggerBeforeCreate, boolean triggerBeforeUpdate,
                                 boolean triggerBeforeDelete) throws AlfwJavaScriptException {
        AlfwJavaScript alfwJavascript = null;
        try {

            for (MobileDomainScriptConfig config : scripts) {
                if ((triggerBeforeCreate && config.getBeforeCreate()) || (triggerBeforeUpdate && config.getBeforeUpdate())
                        || (triggerBeforeDelete && config.getBeforeDelete())) {
                    ScriptMobile script = config.getScript();
                    if (script != null && script.getScript() != null && !script.getScript().trim().equals("")) {
                        if (alfwJavascript == null) {
                            alfwJavascript = new AlfwJavaScript();
                            alfwJavascript.begin();
                        }
                        alfwJavascript.setContextObj(new ContextoOriginalDomain(this));
                        alfwJavascript.setJavaScriptCode(script.getScript());
                        alfwJavascript.run(script.getNome());
                    }
                }
            }
        } finally {
            if (alfwJavascript != null) {
                alfwJavascript.finish();
            }
        }

    }

    /**
     * Looks up the configuration by code and by the name SimpleName plus "Dto" (PerfilAtendimento
     * gives PerfilAtendimentoDto), and throws if none matches. The field is then found by its
     * configuration originalOid; if absent, one is added with showOnApp true and with the file
     * flag set for file configurations. Either way the field is marked changed and the change flag
     * is set, which makes fillDtoInterface send the custom fields.
     */
    public void setCustomFieldValue(String codigo, Serializable value) throws Exception {
        // Achar o CustomFieldConfiguration a partir do código
        CustomFieldConfiguration<?> customFieldConfiguration =
                getCustomFieldConfiguration(codigo, this.getClass().getSimpleName() + "Dto");
        if (customFieldConfiguration == null) {
            throw new Exception("CustomFieldConfiguration de cÃ³digo: " + codigo + " nÃ£o encontrado");
        }

        // Obter a lista de CustomFields
        ArrayList<CustomField> customFields = this.getCustomFields();
        // With no list yet, a new one is created and then stored through setCustomField below.
        if (customFields == null) {
            customFields = new ArrayList<>();
        }

        CustomField customField = null;
        for (CustomField currentCustomField : customFields) {
            if (currentCustomField.getCustomFieldConfigOriginalOid().equals(customFieldConfiguration.getOriginalOid())) {
                customField = currentCustomField;
                break;
            }
        }

        if (customField == null) {
            boolean isFile = customFieldConfiguration instanceof CustomFieldConfigurationFile;
            customField = new CustomField(customFieldConfiguration.getFieldName(), true, value,
                    customFieldConfiguration.getCode(), isFile, customFieldConfiguration.getOriginalOid());
            customFields.add(customField);
        } else {
            customField.setFieldValue(value);
        }
        customField.setChanged(true);

        this.setCustomField(customFields);
        // The two literals are always unequal, so checkForChanges receives differing values even
        // when setCustomField above was given the same list object it already held.
        this.checkForChanges("RÃ¡", "Pegadinha do malandro!");
        this.setTemAlteracaoCustomField(true);
    }

    private CustomFieldConfiguration<?> getCustomFieldConfiguration(String codigo, String nomeClasseDomain) throws SQLException {
        // Loaded once per instance from all seven configuration tables. Configurations added later
        // are not seen by this instance.
        if (m_allCustomFieldConfiguration == null) {
            loadAllCustomFieldConfiguration();
        }

        // The first configuration matching both code and domain class name wins.
        for (CustomFieldConfiguration<?> customFieldConfiguration : m_allCustomFieldConfiguration) {
            if (customFieldConfiguration.getCode().equals(codigo)
                    && customFieldConfiguration.getDomainClassName().equals(nomeClasseDomain)) {
                return customFieldConfiguration;
            }
        }

        return null;
    }

    private void loadAllCustomFieldConfiguration() throws SQLException {
        // Tables are read in the order date, number, time, boolean, string, option, file, and this
        // order decides which configuration matches first in getCustomFieldConfiguration.
        m_allCustomFieldConfiguration = new ArrayList<>();

        List<CustomFieldConfigurationDate> customFieldConfigurationsDate =
                AlfwUtil.getDao(CustomFieldConfigurationDate.class).queryForAll();
        m_allCustomFieldConfiguration.addAll(customFieldConfigurationsDate);

        List<CustomFieldConfigurationNumber> customFieldConfigurationsNumber =
                AlfwUtil.getDao(CustomFieldConfigurationNumber.class).queryForAll();
        m_allCustomFieldConfiguration.addAll(customFieldConfigurationsNumber);

        List<CustomFieldConfigurationTime> customFieldConfigurationsTime =
                AlfwUtil.getDao(CustomFieldConfigurationTime.class).queryForAll();
        m_allCustomFieldConfiguration.addAll(customFieldConfigurationsTime);

        List<CustomFieldConfigurationBoolean> customFieldConfigurationsBool =
                AlfwUtil.getDao(CustomFieldConfigurationBoolean.class).queryForAll();
        m_allCustomFieldConfiguration.addAll(customFieldConfigurationsBool);

        List<CustomFieldConfigurationString> customFieldConfigurationsStr =
                AlfwUtil.getDao(CustomFieldConfigurationString.class).queryForAll();
        m_allCustomFieldConfiguration.addAll(customFieldConfigurationsStr);

        List<CustomFieldConfigurationOption> customFieldConfigurationsOption =
                AlfwUtil.getDao(CustomFieldConfigurationOption.class).queryForAll();
        m_allCustomFieldConfiguration.addAll(customFieldConfigurationsOption);

        List<CustomFieldConfigurationFile> customFieldConfigurationsFile =
                AlfwUtil.getDao(CustomFieldConfigurationFile.class).queryForAll();
        m_allCustomFieldConfiguration.addAll(customFieldConfigurationsFile);
    }

    /**
     * Resolves the class by its fully qualified name: Class.forName fails for an unknown name, and
     * asSubclass throws ClassCastException if the class is not a Domain.
     */
    public List<?> getByField(String nomeClasse, String fieldName, Serializable fieldValue) throws Exception {
        Class<? extends Domain> clazz = Class.forName(nomeClasse).asSubclass(Domain.class);
        return AlfwUtil.getDao(clazz).getByField(fieldName, fieldValue);
    }

    public void setCustomFieldValue(String codigo, Number value) throws Exception {
        // The cast only selects the Serializable overload, since Number implements Serializable.
        this.setCustomFieldValue(codigo, (Serializable) value);
    }

    public void setCustomFieldValue(String codigo, boolean value) throws Exception {
        // Boxes the primitive so the call reaches the Serializable overload.
        this.setCustomFieldValue(codigo, Boolean.valueOf(value));
    }

    /**
     * Static form of getCustomFieldValue for lists not held by an instance: the same first-match
     * rule, skipping fields without a code, and null on a null list or no match.
     */
    public static Serializable getCustomFieldValueInList(String codigo, Collection<CustomField> customFields) {
        if (customFields == null) {
            return null;
        }

        for (CustomField customField : customFields) {
            if (customField.getCode() == null) {
                continue;
            }
            if (customField.getCode().equals(codigo)) {
                return customField.getFieldValue();
            }
        }
        return null;
    }

    /**
     * Replaces only the first field with the same configuration originalOid, and adds nothing when
     * no field matches. The break right after the removal ends the for-each loop before its
     * iterator would detect the change.
     */
    public void updateCustomField(CustomField newCustomField) {
        for (CustomField customField : getCustomFields()) {
            if (customField.getCustomFieldConfigOriginalOid().equals(newCustomField.getCustomFieldConfigOriginalOid())) {
                getCustomFields().remove(customField);
                getCustomFields().add(newCustomField);
                break;
            }
        }
    }

    /**
     * Every filter entry with a non-null value must be found as a case-insensitive substring of
     * the field with the same code. Entries with null values are ignored, so an empty filter
     * passes. Example: filter "ab" accepts "xABy" but rejects "a-b" or a missing field.
     */
    public static boolean antendeFiltro(List<Map.Entry<CustomFieldConfigurationDto, Serializable>> filtro,
                                        Collection<CustomField> customFields) {
        for (Map.Entry<CustomFieldConfigurationDto, Serializable> filtroEntry : filtro) {
            if (filtroEntry.getValue() == null) {
                continue;
            }

            Serializable fieldValue = OriginalDomain.getCustomFieldValueInList(filtroEntry.getKey().getCode(), customFields);
            if (fieldValue == null || !fieldValue.toString().toUpperCase().contains(filtroEntry.getValue().toString().toUpperCase())) {
                return false;
            }
        }

        return true;
    }
}
