/*
 * Converts persistent domain objects to their generated DTO classes and back, matching fields by
 * name through reflection. Class names are mapped by string substitution, so each counterpart
 * class is found with Class.forName. ToDto merges the requested dotted field paths and passes them
 * to the domain's own toDto; InternalToDto walks a domain's fields, first loading requested paths
 * through forceFetch and caching each DTO on the domain under a path. GetAndSaveDomainInternal
 * goes the other way: it loads or instantiates the domain, copies the DTO's loaded non-collection
 * fields, recurses into nested DTOs and can create or update the record.
 */
package br.com.cyterix.alfw.domain;

import br.com.cyterix.alfw.annotations.AlfwReadOnly;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BeanUtil;

import com.j256.ormlite.field.DatabaseField;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DtoUtil
{
    /**
     * Package segment swapped for DTO_SUB_PACKAGE_DOMAIN when going to the DTO class, and restored
     * when going back; String.replace swaps every occurrence.
     */
    public static final String DOMAIN_SUB_PACKAGE = "domain";
    public static final String DTO_SUB_PACKAGE_DOMAIN = "generated";
    /**
     * Appended to form a DTO class name; the reverse mapping strips this many characters from the
     * end without checking what they are.
     */
    public static final String DTO_SUFIX = "Dto";

    ////////////////////////////////////////////////////////////////////////////////
    public static String DomainClassNameToDtoClassName(String p_domainClassName)
    {
        // Example: "br.com.cyterix.alfw.domain.PropertyDomain" becomes
        // "br.com.cyterix.alfw.generated.PropertyDomainDto". The replace is case-sensitive and
        // affects every lowercase "domain" in the name, not only the package segment.
        return p_domainClassName.replace(DOMAIN_SUB_PACKAGE, DTO_SUB_PACKAGE_DOMAIN) + DTO_SUFIX;
    }

    ////////////////////////////////////////////////////////////////////////////////
    public static String DtoClassNameToDomainClassName(String p_dtoClassName)
    {
        // Example: "br.com.cyterix.alfw.generated.PropertyDomainDto" becomes
        // "br.com.cyterix.alfw.domain.PropertyDomainDto", and the substring then removes the last
        // three characters to give "br.com.cyterix.alfw.domain.PropertyDomain".
        String dtoClassName = p_dtoClassName.replace(DTO_SUB_PACKAGE_DOMAIN, DOMAIN_SUB_PACKAGE);
        return dtoClassName.substring(0, dtoClassName.length() - DTO_SUFIX.length());
    }

    ////////////////////////////////////////////////////////////////////////////////
    private static List<Field> GetFilteredFields(Class<?> p_class)
    {
        List<Field> fields = BeanUtil.GetAllFieldsOfClass(p_class, true, true);

        for (int associationCounter = 0; associationCounter < fields.size(); associationCounter++)
        {
            Field field = fields.get(associationCounter);

            // Drops the names listed here, including the shadow$ object-header fields some
            // runtimes expose through reflection, so that only mapped data fields take part in
            // either conversion direction.
            if (field.getName().equals("m_loadedFields") || field.getName().equals("m_defaultDescription")
                    || field.getName().equals("m_hasToLoadMoreFields") || field.getName().equals("shadow$_klass_")
                    || field.getName().equals("shadow$_monitor_") || field.getName().equals("m_domain"))
            {
                fields.remove(associationCounter);
                // Removing while indexing forward shifts the next field into the current slot;
                // stepping back keeps that field from being skipped.
                associationCounter--;
            }
        }
        return fields;
    }

    ////////////////////////////////////////////////////////////////////////////////
    public static DomainDto ToDto(Domain p_domain, boolean p_onlyFetchedFields, DomainFieldName... p_fieldsToLoad)
            throws Exception
    {
        // A null domain gives null. Otherwise the paths are merged before the domain builds its
        // DTO; the other overload differs only in argument order.
        if (p_domain == null)
        {
            return null;
        }
        return p_domain.toDto(mergeFieldNames(p_fieldsToLoad), p_onlyFetchedFields);
    }

    ///////////////////////////////////////////////////////////////////////////////
    public static DomainDto ToDto(Domain p_domain, DomainFieldName[] p_fieldsToLoad, boolean p_onlyFetchedFields)
            throws Exception
    {
        // Used by ToDtoCollection and by the overload that copies the shape of an existing DTO.
        if (p_domain == null)
        {
            return null;
        }
        return p_domain.toDto(mergeFieldNames(p_fieldsToLoad), p_onlyFetchedFields);
    }

    ////////////////////////////////////////////////////////////////////////////////
    private static DomainFieldName[] mergeFieldNames(DomainFieldName[] p_fieldNames)
    {
        // A null array or one with a single entry is returned unchanged, since there is nothing to
        // merge.
        if (p_fieldNames == null || p_fieldNames.length <= 1)
        {
            return p_fieldNames;
        }

        List<DomainFieldName> distinctsList = new ArrayList<DomainFieldName>();

        for (DomainFieldName fieldName : p_fieldNames)
        {
            DomainFieldName fieldNameToRemove = null;

            // This o.O(n.m)... can be much better.
            for (DomainFieldName distict : distinctsList)
            {
                // Finds the longer of the two names and checks whether the shorter one is its
                // dotted prefix. The character at the shorter name's length must be '.', so "a" is
                // not treated as a parent of "ab.c".
                if (distict.getName().length() > fieldName.getName().length())
                {
                    // Procuro no campo distinto
                    if (distict.getName().charAt(fieldName.getName().length()) == '.')
                    {
                        if (distict.getName().startsWith(fieldName.getName()))
                        {
                            // The incoming name is the parent of one already kept, so it is
                            // dropped. Example: the input ["a.b", "a"] merges to ["a.b"].
                            fieldNameToRemove = fieldName;
                            break;
                        }
                    }
                }
                else
                {
                    // Procuro no campo do parametro
                    if (fieldName.getName().length() > distict.getName().length())
                    {
                        if (fieldName.getName().charAt(distict.getName().length()) == '.')
                        {
                            if (fieldName.getName().startsWith(distict.getName()))
                            {
                                // A kept name is the parent of the incoming one, so it is
                                // replaced. Example: ["a", "a.b", "c"] merges to ["c", "a.b"],
                                // because the replacement goes to the end of the list.
                                fieldNameToRemove = distict;
                                break;
                            }
                        }
                    }
                }
            }

            if (fieldNameToRemove != null)
            {
                distinctsList.remove(fieldNameToRemove);
            }

            // When the incoming name was itself the parent, it is fieldNameToRemove, so the remove
            // above finds nothing and the name is not added. Names of equal length never match
            // either branch, so exact duplicates are all kept.
            if (!fieldName.equals(fieldNameToRemove))
            {
                distinctsList.add(fieldName);
            }
        }

        return distinctsList.toArray(new DomainFieldName[0]);
    }

    ////////////////////////////////////////////////////////////////////////////////
    protected static DomainDto InternalToDto(Domain p_domain, DomainFieldName[] p_fieldsToLoad,
            boolean p_onlyFetchedFields, int p_depth, String p_currentPath)
    {
        if (p_domain == null)
        {
            return null;
        }

        try
        {
            // DTOs are cached on the domain by path. A cached DTO that does not need more fields
            // is returned at once. One that still needs fields is filled further in place instead
            // of being rebuilt.
            DomainDto dto = p_domain.getInternalDto(p_currentPath);

            if (dto != null && !dto.getHasToLoadMoreFields())
            {
                return dto;
            }

            if (p_fieldsToLoad != null)
            {
                // Loads every requested path before any field is read, so values reached through
                // relations are present when they are copied.
                forceFetch(p_domain, p_fieldsToLoad);
            }

            Class<?> domainClass = p_domain.getClass();

            Class<?> dtoClass = Class.forName(DomainClassNameToDtoClassName(domainClass.getCanonicalName()));

            if (dto == null)
            {
                dto = (DomainDto) dtoClass.newInstance();
            }

            // The DTO is stored under the current path before its fields are filled, so later
            // calls for the same domain and path reuse this instance.
            p_domain.setInternalDto(dto, p_currentPath);

            List<Field> fields = GetFilteredFields(dtoClass);
            for (Field dtoField : fields)
            {
                // userHasPermissionToAcess returns true for every field, so this check never skips
                // one.
                if (!userHasPermissionToAcess(BeanUtil.GetDeclaredFieldRecursive(domainClass, dtoField.getName()),
                        false))
                {
                    continue;
                }

                boolean fieldIsFetched = p_domain.isFieldFetched(dtoField.getName());
                // The requested paths that lie under this field; nested conversions get these
                // paths as their own list.
                DomainFieldName[] innerFields = DomainFieldName.FilterByFieldName(p_fieldsToLoad, dtoField.getName());

                // Se nao eh o OID e nao ta fetched == s no fetched
                if (!dtoField.getName().equals(Domain.FIELD_OID.getName()) && !fieldIsFetched && p_onlyFetchedFields)
                {
                    continue;
                }

                // A field without @DatabaseField is copied only once it is fetched. Column fields
                // are copied even when they are not fetched.
                boolean isDBColumn = BeanUtil.GetDeclaredFieldRecursive(domainClass, dtoField.getName())
                        .isAnnotationPresent(DatabaseField.class);
                if (!isDBColumn && !fieldIsFetched)
                {
                    continue;
                }

                boolean changed = false;

                Object domainsFieldValue = BeanUtil.GetFieldValue(p_domain, dtoField.getName(), true);
                // A fetched null is written explicitly, so the DTO records that field as loaded
                // with no value.
                if (domainsFieldValue == null && fieldIsFetched)
                {
                    changed = true;
                }
                else
                {
                    Class<?> valueClass = dtoField.getType();
                    if (domainsFieldValue != null && Domain.class.isAssignableFrom(domainsFieldValue.getClass()))
                    {
                        // The value's runtime class picks the DTO type, so a subclass instance
                        // maps to its own generated DTO.
                        valueClass = DomainClassToDtoClass(domainsFieldValue.getClass());
                    }

                    if (DomainDto.class.isAssignableFrom(valueClass) || domainsFieldValue instanceof Domain)
                    {
                        if (fieldIsFetched)
                        {

                            // The top level follows every fetched relation. Deeper levels follow
                            // only the fields named in the paths passed down to them, which limits
                            // how far the object graph is copied.
                            boolean passByThisField = p_depth == 0
                                    || (p_depth > 0 && DomainFieldName.IsInDomainFieldNameList(p_fieldsToLoad,
                                            dtoField.getName()));

                            // Se nao eh simples mas eh pra passar aqui
                            if (passByThisField)
                            {
                                changed = true;
                                domainsFieldValue = InternalToDto((Domain) domainsFieldValue, innerFields, false,
                                        p_depth + 1, p_currentPath + dtoField.getName());
                            }
                        }
                        else
                        {
                            // An unfetched relation leaves changed false, so the DTO field stays
                            // unset and is not marked loaded.
                            domainsFieldValue = null;
                        }
                    }
                    else
                    {
                        changed = true;

                        // Se eh uma lista
                        Class<?> listParameterClass = BeanUtil.GetListParameterClass(dtoField);

                        // A collection counts as domain objects when the DTO field's generic type
                        // is a DTO, or when its first element is a Domain. An empty, untyped
                        // collection is copied as it is.
                        if (((listParameterClass != null && DomainDto.class.isAssignableFrom(listParameterClass))
                                && domainsFieldValue != null)
                                || (domainsFieldValue instanceof Collection<?>
                                        && ((Collection<?>) domainsFieldValue).size() > 0
                                        && ((Collection<?>) domainsFieldValue).iterator().next() instanceof Domain))
                        {
                            Collection<Domain> tempCollection = (Collection<Domain>) domainsFieldValue;
                            if (p_depth == 0
                                    || (p_depth > 0 && DomainFieldName.IsInDomainFieldNameList(p_fieldsToLoad,
                                            dtoField.getName())))
                            {
                                Collection<DomainDto> dtoCollection = new ArrayList<DomainDto>();
                                for (Domain domain : tempCollection)
                                {
                                    // Each element is converted on its own, with the same path
                                    // extended by the field name.
                                    dtoCollection.add(InternalToDto(domain, innerFields, false, p_depth + 1,
                                            p_currentPath + dtoField.getName()));
                                }

                                domainsFieldValue = dtoCollection;
                            }
                            else
                            {
                                domainsFieldValue = null;
                                // A collection that is not followed is left unset in the DTO, the
                                // same as a skipped relation.
                                changed = false;
                            }
                        }
                    }
                }

                // Seta o valor atualizado
                if (changed)
                {
                    BeanUtil.SetFieldValue(dto, dtoField.getName(), domainsFieldValue, false);
                    // Marking the field loaded is what lets GetAndSaveDomainInternal and
                    // extractLoadedDomainFieldName see it later.
                    dto.markFieldAsLoaded(dtoField.getName());
                }
            }

            dto.setDefaultDescription(p_domain.getDefaultDescription());

            return dto;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any failure, including a missing generated DTO class, is rethrown unchecked with the
            // domain's class name.
            throw new RuntimeException(
                    "Erro grave. N\u00c3\u00a3o foi poss\u00c3\u00advel converter um Domain para um DTO. Classe: "
                            + (p_domain != null ? p_domain.getClass().getName() : "") + ". Erro: " + e.getMessage());
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    private static Class<? extends DomainDto> DomainClassToDtoClass(Class<? extends Object> p_class)
            throws ClassNotFoundException
    {
        // Uses getName, so for a nested class the name carries '$'. Throws ClassNotFoundException
        // when no generated class exists.
        return (Class<? extends DomainDto>) Class.forName(DomainClassNameToDtoClassName(p_class.getName()));
    }

    ////////////////////////////////////////////////////////////////////////
    public static void forceFetch(Domain p_domain, DomainFieldName[] p_fieldsToLoad)
    {
        // Each path is split at its first dot. Example: "customer.address.city" reads and marks
        // "customer", then recurses into that value with "address.city".
        if (p_domain == null || p_fieldsToLoad == null)
        {
            return;
        }

        for (DomainFieldName fieldName : p_fieldsToLoad)
        {
            // Load field
            String fieldNameDown = fieldName.getName();
            int indexOfDot = fieldName.getName().indexOf(".");
            String newInnerFields = "";
            if (indexOfDot >= 0)
            {
                fieldNameDown = fieldName.getName().substring(0, indexOfDot);
                newInnerFields = fieldName.getName().substring(indexOfDot + 1);
            }

            try
            {
                Object value = BeanUtil.GetFieldValue(p_domain, fieldNameDown, true);
                p_domain.markFieldAsFetched(fieldNameDown);

                if (value != null)
                {
                    if (value instanceof Domain)
                    {
                        ((Domain) value).toString();
                    }
                    else if (value instanceof List<?>)
                    {
                        for (Object itemInList : (List<?>) value)
                        {
                            itemInList.toString();
                        }
                    }

                    if (indexOfDot >= 0)
                    {
                        DomainFieldName[] fieldName2 = new DomainFieldName[1];
                        fieldName2[0] = new DomainFieldName(newInnerFields);
                        if (value instanceof Domain)
                        {
                            forceFetch((Domain) value, fieldName2);
                        }
                        else
                        // Its an collection
                        {
                            // A dotted path through a value that is not a Domain requires that
                            // value to be a Collection of domains, since it is cast here.
                            forceFetch((Collection<? extends Domain>) value, fieldName2);
                        }
                    }
                }
            }
            catch (Exception e)
            {
                // A failure on one path is printed, and the loop goes on with the remaining paths.
                e.printStackTrace();
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////
    public static void forceFetch(Collection<? extends Domain> p_domain, DomainFieldName[] p_fieldsToLoad)
    {
        if (p_fieldsToLoad == null)
            return;

        // Applies the same paths to every element of the collection.
        for (Domain domain : p_domain)
        {
            forceFetch(domain, p_fieldsToLoad);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    public static <T extends Domain> Class<T> DtoClassToDomainClass(Class<? extends DomainDto> p_class)
    {
        try
        {
            // Uses the canonical name and the reverse string mapping from
            // DtoClassNameToDomainClassName.
            return (Class<T>) Class.forName(DtoClassNameToDomainClassName(p_class.getCanonicalName()));
        }
        catch (ClassNotFoundException e)
        {
            e.printStackTrace();
            throw new RuntimeException("Erro grave no LFW: n\u00c3\u00a3o conseguiu pegar a classe do Domain de uma classe do DTO ("
                    + p_class.getName() + ")");
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    public static List<? extends DomainDto> ToDtoCollection(Collection<? extends Domain> p_domain,
            DomainFieldName[] p_fieldsToLoad,
            boolean p_onlyFetchedFields)
    {
        try
        {
            // Keeps the input order, and null domains become null entries. Each element gets its
            // own path merge through ToDto.
            List<DomainDto> newList = new ArrayList<DomainDto>();
            for (Domain domain : p_domain)
            {
                newList.add(DtoUtil.ToDto(domain, p_fieldsToLoad, p_onlyFetchedFields));
            }
            return newList;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new RuntimeException("Erro grave no LFW: n\u00c3\u00a3o conseguiu criar uma inst\u00c3\u00a2ncia de um collection de DTOs ("
                    + p_domain.getClass().getName() + ") : " + e.getMessage());
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    public static Domain GetDomain(DomainDto p_dto) throws SQLException
    {
        // With no OID, a new domain is built and filled from the DTO but not saved. With an OID,
        // the stored row is loaded through the DAO, and the DTO's field values are not applied.
        if (p_dto == null)
        {
            return null;
        }

        Class<Domain> domainClass = DtoClassToDomainClass(p_dto.getClass());

        if (p_dto.getOid() == null)
        {
            return GetAndSaveDomainInternal(p_dto, false, 0);
        }
        else
        {
            // ORMLite's queryForId returns null when no row has that id.
            return AlfwUtil.getDao(domainClass).queryForId(p_dto.getOid());
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    private static Domain GetAndSaveDomainInternal(DomainDto p_dto, boolean p_save, int p_depth) throws SQLException
    {
        if (p_dto == null)
        {
            return null;
        }

        Class<?> domainClass = DtoClassToDomainClass(p_dto.getClass());

        Domain domain = null;
        // A DTO without an OID yields a new instance, which needs an accessible no-arg
        // constructor. With an OID, the stored row must exist, or the method throws.
        if (p_dto.getOid() == null)
        {
            try
            {
                domain = (Domain) domainClass.newInstance();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                throw new RuntimeException("Erro grave no LFW: n\u00c3\u00a3o foi poss\u00c3\u00advel instanciar um novo objeto do "
                        + domainClass.getSimpleName() + " : " + e.getMessage());
            }
        }
        else
        {
            domain = GetDomain(p_dto);
            if (domain == null)
            {
                throw new RuntimeException("Erro grave no LFW: nenhum registro de "
                        + domainClass.getSimpleName() + " encontrado com o OID " + p_dto.getOid());
            }
        }

        // A nested domain that was already filled from a DTO is returned as it is. This stops
        // repeated or circular references from being refilled. The top level is always filled, and
        // this method never clears the flag.
        if (domain.getAlreadyGotFromDto() && p_depth > 0)
        {
            return domain;
        }

        domain.setAlreadyGotFromDto(true);

        List<Field> fields = GetFilteredFields(p_dto.getClass());
        for (Field field : fields)
        {
            // Fields annotated @AlfwReadOnly are never written back to the domain.
            if (field.isAnnotationPresent(AlfwReadOnly.class))
            {
                continue;
            }

            try
            {
                if (!userHasPermissionToAcess(BeanUtil.GetDeclaredFieldRecursive(domainClass, field.getName()), true))
                {
                    continue;
                }
            }
            catch (Exception e1)
            {
                // A failed permission lookup is printed, and the field is still copied.
                e1.printStackTrace();
            }

            // Testa se o atributo do dto foi carregado.
            if (domain.getOid() != null && !p_dto.isFieldLoaded(field.getName()))
            {
                continue;
            }

            // Se nao eh uma lista, coloca
            Object dtoFieldValue = null;

            try
            {
                // Collection-typed fields are never copied back to the domain.
                if (!Collection.class.isAssignableFrom(field.getType()))
                {
                    dtoFieldValue = BeanUtil.GetFieldValue(p_dto, field.getName(), true);

                    if (dtoFieldValue != null && DomainDto.class.isAssignableFrom(dtoFieldValue.getClass()))
                    {
                        // A nested DTO is converted with the same save flag. When saving, a new
                        // nested record is created before its parent, because the parent's create
                        // comes after this loop.
                        dtoFieldValue = GetAndSaveDomainInternal((DomainDto) dtoFieldValue, p_save, p_depth + 1);
                    }

                    BeanUtil.SetFieldValue(domain, field.getName(), dtoFieldValue, true);
                }
            }
            catch (InvocationTargetException e)
            {
                // Reflection wraps errors thrown by setters. The cause is rethrown unchecked, so
                // callers see the original exception.
                if (e.getCause() instanceof RuntimeException)
                    throw (RuntimeException) e.getCause();
                throw new RuntimeException(e.getCause().getMessage(), e.getCause());
            }
            catch (RuntimeException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                throw new RuntimeException(e.getMessage(), e);
            }
        }

        if (p_save)
        {
            // The DTO's OID decides the action: a missing OID inserts a new row, and a present one
            // updates the loaded row.
            if (p_dto.getOid() == null)
            {
                domain.create();
            }
            else
            {
                domain.update();
            }
        }

        return domain;
    }

    ////////////////////////////////////////////////////////////////////////////////
    public static Domain GetAndSaveDomain(DomainDto p_dto) throws SQLException
    {
        // Fills the domain and persists it. Unlike GetDomain, a DTO with an OID has its loaded
        // fields applied before the update.
        return GetAndSaveDomainInternal(p_dto, true, 0);
    }

    ////////////////////////////////////////////////////////////////////////////////
    public static Domain GetAndFillDomain(DomainDto p_dto) throws SQLException
    {
        // Same filling as GetAndSaveDomain, without writing to the database.
        return GetAndSaveDomainInternal(p_dto, false, 0);
    }

    ////////////////////////////////////////////////////////////////////////////////
    public static Collection<? extends Domain> ToDomainCollection(Collection<? extends DomainDto> p_dto)
            throws SQLException
    {
        Collection<Domain> newCollection;
        try
        {
            // The result is created from the input's runtime class, so that class needs a public
            // no-arg constructor. An ArrayList input gives an ArrayList.
            newCollection = (Collection<Domain>) p_dto.getClass().newInstance();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new RuntimeException(
                    "Erro grave no LFW: n\u00c3\u00a3o foi poss\u00c3\u00advel instanciar uma lista de Domains. " + e.getMessage());
        }

        for (DomainDto dto : p_dto)
        {
            // Each DTO goes through GetDomain, so stored rows are loaded for DTOs with an OID, and
            // unsaved filled domains are built for the rest.
            newCollection.add(GetDomain(dto));
        }

        return newCollection;
    }

    ////////////////////////////////////////////////////////////////////////////////
    public static Collection<? extends Domain> ToDomainCollectionCreating(Collection<? extends DomainDto> p_dto)
            throws SQLException
    {
        Collection<Domain> newCollection;
        try
        {
            newCollection = (Collection<Domain>) p_dto.getClass().newInstance();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new RuntimeException(
                    "Erro grave no LFW: n\u00c3\u00a3o foi poss\u00c3\u00advel instanciar uma lista de Domains. " + e.getMessage());
        }

        for (DomainDto dto : p_dto)
        {
            // Each DTO is filled and saved, being inserted or updated by its OID.
            newCollection.add(GetAndSaveDomain(dto));
        }

        return newCollection;
    }

    ////////////////////////////////////////////////////////////////////////////////
    public static Collection<? extends Domain> ToDomainCollectionFilling(Collection<? extends DomainDto> p_dto)
            throws SQLException
    {
        Collection<Domain> newCollection;
        try
        {
            newCollection = (Collection<Domain>) p_dto.getClass().newInstance();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new RuntimeException(
                    "Erro grave no LFW: n\u00c3\u00a3o foi poss\u00c3\u00advel instanciar uma lista de Domains. " + e.getMessage());
        }

        for (DomainDto dto : p_dto)
        {
            // Each DTO is filled into a domain without being saved.
            newCollection.add(GetAndFillDomain(dto));
        }

        return newCollection;
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    private static List<DomainFieldName> extractLoadedDomainFieldName(String p_currentPath, DomainDto dto)
    {
        // Rebuilds dotted paths from the DTO's loaded-field marks, recursing into nested DTO
        // values. Example: "customer" is loaded and its DTO has "name" loaded, which gives
        // ["customer.name", "customer"].
        List<DomainFieldName> newList = new ArrayList<DomainFieldName>();

        for (String loadedFieldName : dto.getLoadedFields())
        {
            try
            {
                Object objectValue = BeanUtil.GetFieldValue(dto, loadedFieldName, true);
                if (objectValue != null && objectValue instanceof DomainDto)
                {
                    DomainDto dtoValue = (DomainDto) objectValue;
                    newList.addAll(extractLoadedDomainFieldName(p_currentPath + loadedFieldName + ".", dtoValue));
                }
            }
            catch (Exception e)
            {

            }

            newList.add(new DomainFieldName(p_currentPath + loadedFieldName));
        }

        return newList;
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    public static <T_DOMAIN_DTO extends DomainDto> T_DOMAIN_DTO ToDto(Domain p_domain, T_DOMAIN_DTO p_dto)
            throws Exception
    {
        // The existing DTO's loaded shape drives a fresh conversion. mergeFieldNames then reduces
        // ["customer.name", "customer"] to ["customer.name"].
        List<DomainFieldName> domainFieldNames = extractLoadedDomainFieldName("", p_dto);

        return (T_DOMAIN_DTO) ToDto(p_domain, domainFieldNames.toArray(new DomainFieldName[0]), false);
    }

    ///////////////////////////////////////////////////////////////////////////////
    public static Map<?, ? extends Collection<Domain>> ToDomainHashMapCollection(
            Map<?, List<DomainDto>> p_dtoHashMap) throws SQLException
    {
        Map<Object, Collection<Domain>> newResult = new HashMap<Object, Collection<Domain>>();

        for (java.util.Map.Entry<?, List<DomainDto>> dto : p_dtoHashMap.entrySet())
        {
            newResult.put(dto.getKey(), (Collection<Domain>) ToDomainCollection(dto.getValue()));
        }

        return newResult;
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    public static Object ObjectToDto(Object p_value, DomainFieldName[] p_fieldsToLoad, boolean p_onlyFetchedFields)
            throws Exception
    {
        if (p_value == null)
        {
            return null;
        }

        // Domains go straight to toDto without a path merge. Any Collection becomes an ArrayList
        // whatever its input type, nested collections are handled recursively, and other values
        // pass through unchanged.
        if (p_value instanceof Domain)
        {
            return ((Domain) p_value).toDto(p_fieldsToLoad, p_onlyFetchedFields);
        }
        else if (p_value instanceof Collection<?>)
        {
            List<Object> resultList = new ArrayList<Object>(((Collection) p_value).size());
            for (Object object : (Collection) p_value)
            {
                resultList.add(ObjectToDto(object, p_fieldsToLoad, p_onlyFetchedFields));
            }
            return resultList;
        }
        else
        {
            return p_value;
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    public static DomainDto FetchDomainField(String p_fieldName, Domain p_domain, DomainFieldName[] p_fieldsToLoad,
            boolean p_onlyFetchedFields) throws Exception
    {
        if (p_domain == null)
        {
            return null;
        }

        // Returns the DTO for the whole domain at the root path. Only when none is cached is one
        // built from the paths under p_fieldName, and that DTO is then cached.
        DomainDto dto = p_domain.getInternalDto("");
        if (dto == null)
        {
            dto = p_domain.toDto(DomainFieldName.FilterByFieldName(p_fieldsToLoad, p_fieldName), p_onlyFetchedFields);
            p_domain.setInternalDto(dto, "");
        }

        return dto;
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    private static boolean userHasPermissionToAcess(Field p_dtoField, boolean p_isWriting)
    {
        // Todos os acessos sao permitidos
        return true;
    }

}
