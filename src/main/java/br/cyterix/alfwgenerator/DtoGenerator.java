/*
 * Generates the source of one DTO class per domain class through ClassGenerator, FieldGenerator
 * and MethodGenerator. generateForClass sets the class name, package and superclass, adds a
 * serialVersionUID, a public constructor and a public static final FIELD constant, then one field
 * with accessors per filtered domain field, mapping domain types to their DTO names and
 * collections to java.util.List. It then adds a static FromDomain factory and a typed getDomain
 * override before writing the class. The before and after hooks do nothing, so each class is
 * generated independently of the others.
 */
package br.cyterix.alfwgenerator;

import br.com.cyterix.alfw.domain.Domain;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.alfw.util.BeanUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.List;

public class DtoGenerator extends DomainBasedGenerator
{
	public DtoGenerator(String outputPath)
	{
		super(outputPath);
	}

	@Override
	protected void generateBeforeClasses(List<Class<?>> domainClasses) throws IOException
	{
	}

	@Override
	protected void generateAfterClasses(List<Class<?>> domainClasses) throws Exception
	{
	}

	@Override
	protected void generateForClass(Class<?> domainClass) throws IOException
	{
		System.out.println("Gerando DTO para a classe: " + domainClass.getName());

        // Every reference to a domain type in this generator goes through the same DtoUtil name
        // mapping, so field types, casts and the superclass name agree with the DTO classes
        // generated for those types.
        String dtoClassName = DtoUtil.DomainClassNameToDtoClassName(domainClass.getSimpleName());
		ClassGenerator v_classGenerator = new ClassGenerator(dtoClassName);
		v_classGenerator.setPackage(getGeneratedRootPackage());
		// A domain class extending Domain directly gets DomainDto as superclass; otherwise the DTO
		// of its own superclass is used, e.g. a class Item extending Product gets Product's mapped
		// DTO name, so DTO hierarchies mirror domain hierarchies. The domain class must have a
		// superclass here.
		v_classGenerator.setSuperClass(domainClass.getSuperclass().equals(Domain.class) ? DomainDto.class.getName() : DtoUtil.DomainClassNameToDtoClassName(domainClass.getSuperclass().getSimpleName()));
		// An abstract domain class yields an abstract DTO, which is also why addFromDomainMethod
		// generates no factory for it.
		if (Modifier.isAbstract(domainClass.getModifiers()))
		{
			v_classGenerator.addModifiers(JavaElementGenerator.Modifier.ABSTRACT);
		}
		v_classGenerator.createSerialVersionUIDField();
		v_classGenerator.createConstructor(JavaElementGenerator.Visibility.PUBLIC);
		// FIELD holds a new instance of the domain's field-name class; both boolean flags are
		// false, so FieldGenerator adds no accessors for it.
		FieldGenerator v_fieldGenerator = v_classGenerator.createField("FIELD", DomainFieldNameGenerator.GetDomainFieldNameClassName(domainClass), false, false);
		v_fieldGenerator.setVisibility(JavaElementGenerator.Visibility.PUBLIC);
		v_fieldGenerator.addModifiers(JavaElementGenerator.Modifier.STATIC, JavaElementGenerator.Modifier.FINAL);
		v_fieldGenerator.addInitilization();
		// Cria todas as propriedades de acordo com os campos do modelo
		List<Field> v_filteredFieldList = GetFilteredFields(domainClass, false, true);
		for (Field field : v_filteredFieldList)
		{
			String v_fieldTypeName = field.getType().getCanonicalName();
			// A domain reference becomes the unqualified DTO name, and a collection whose element
			// class BeanUtil can find becomes java.util.List of that element, itself mapped when
			// it is a domain class; e.g. Set<Item> becomes java.util.List<mapped Item name>. Other
			// types keep their canonical name.
			if (Domain.class.isAssignableFrom(field.getType()))
			{
				v_fieldTypeName = DtoUtil.DomainClassNameToDtoClassName(field.getType().getSimpleName());
			}
			else if (Collection.class.isAssignableFrom(field.getType()))
			{
				// When no element class is found, the field keeps its raw canonical collection
				// type with no type argument.
				Class v_listParameterClass = BeanUtil.GetListParameterClass(field);
				if (v_listParameterClass != null)
				{
					String v_parameterClassName = v_listParameterClass.getCanonicalName();
					if (Domain.class.isAssignableFrom(v_listParameterClass))
					{
						v_parameterClassName = DtoUtil.DomainClassNameToDtoClassName(v_listParameterClass.getSimpleName());
					}
					String v_extraGeneric = "<" + v_parameterClassName + ">";
					v_fieldTypeName = List.class.getCanonicalName() + v_extraGeneric;
				}
			}
			// The oid field gets plain accessors from FieldGenerator (both flags true); every
			// other field gets accessors written here that call checkFieldLoaded before reading
			// and markFieldAsLoaded before writing, methods the generated class must get from its
			// superclass chain.
			boolean v_isOidField = field.getName().equals(Domain.FIELD_OID.getName());
			FieldGenerator v_currentFieldGenerator = v_classGenerator.createField(field.getName(), v_fieldTypeName, v_isOidField, v_isOidField);
			// Criar getters e setters
			if (!v_isOidField)
			{
				MethodGenerator v_getter = v_classGenerator.createMethod(v_currentFieldGenerator.getGetterName(), v_fieldTypeName, JavaElementGenerator.Visibility.PUBLIC);
				v_getter.addBodyCode("checkFieldLoaded(\"" + field.getName() + "\");");
				v_getter.addBodyCode("return this." + field.getName() + ";");
				MethodGenerator v_setter = v_classGenerator.createMethod(v_currentFieldGenerator.getSetterName(), "void", JavaElementGenerator.Visibility.PUBLIC);
				v_setter.addParameter(v_fieldTypeName, "p_value");
				v_setter.addBodyCode("markFieldAsLoaded(\"" + field.getName() + "\");");
				v_setter.addBodyCode(field.getName() + " = p_value;");
			}
		}
		// Cria método 'fromDomain'
		addFromDomainMethod(v_classGenerator, domainClass);
		// Sobrescrever o método GetDomain para retornar precisamente tipado
		addGetDomainMethod(v_classGenerator, domainClass);
		// Grava a classe
		v_classGenerator.write();
	}

	/**
	 * Overrides getDomain with the concrete domain class as return type, casting the superclass's
	 * result, so callers of a DTO avoid their own cast.
	 */
	private void addGetDomainMethod(ClassGenerator p_classGenerator, Class<?> p_domainClass) 
	{
		MethodGenerator v_getDomainMethod = p_classGenerator.createMethod("getDomain", p_domainClass.getName(), JavaElementGenerator.Visibility.PUBLIC);
		v_getDomainMethod.addAnnotation(Override.class);
		v_getDomainMethod.addBodyCode("return (" + p_domainClass.getName() + ") super.getDomain();");
	}

	/**
	 * Adiciona o método estático FromDomain que transforma um domain em um DTO
	 * 
	 * @param p_classGenerator
	 */
	private void addFromDomainMethod(ClassGenerator p_classGenerator, Class<?> p_domainClass) 
	{
		// FromDomain instantiates the DTO with new, which an abstract class does not allow, so no
		// factory is generated for abstract domain classes.
		if (Modifier.isAbstract(p_domainClass.getModifiers()))
		{
			return;
		}
		
		// The generated method returns null for a null domain, otherwise creates the DTO, links it
		// to the domain, copies the default description and then each filtered field in order
		// before returning it.
		MethodGenerator v_fromDomainMethod = p_classGenerator.createMethod("FromDomain", p_classGenerator.getSimpleName(), JavaElementGenerator.Visibility.PUBLIC);
		v_fromDomainMethod.addModifiers(JavaElementGenerator.Modifier.STATIC);
		v_fromDomainMethod.addException("Exception");
		v_fromDomainMethod.addParameter(p_domainClass.getCanonicalName(), "p_domain");
		v_fromDomainMethod.addParameter("br.com.cyterix.alfw.domain.DomainFieldName[]", "p_domainFieldNames");
		v_fromDomainMethod.addParameter("boolean", "p_excludeOtherFields");
		v_fromDomainMethod.addBodyCode("if (p_domain == null) { return null; }");
		v_fromDomainMethod.addBodyCode(p_classGenerator.getSimpleName() + " v_dto = new " + p_classGenerator.getSimpleName() + "();");
		v_fromDomainMethod.addBodyCode("v_dto.setDomain(p_domain);");
		v_fromDomainMethod.addBodyCode("v_dto.setDefaultDescription(p_domain.getDefaultDescription());");
		List<Field> v_filteredFieldList = GetFilteredFields(p_domainClass, true, true);
		for (Field field : v_filteredFieldList)
		{
			// Accessor names follow the same rule as FieldGenerator, capitalizing only the first
			// letter, e.g. field name gives setName and getName; the domain must expose a getter
			// of that form.
			String v_firstLetterCapitalized = field.getName().substring(0, 1).toUpperCase() + field.getName().substring(1);
			String v_setterName = "set" + v_firstLetterCapitalized;
			String v_getterName = "get" + v_firstLetterCapitalized;
			// A domain reference is copied only when p_domainFieldNames selects it, and the value
			// comes from DtoUtil.FetchDomainField cast to the mapped DTO class.
			if (Domain.class.isAssignableFrom(field.getType()))
			{
				String v_dtoClassName = DtoUtil.DomainClassNameToDtoClassName(field.getType().getSimpleName());
				v_fromDomainMethod.addBodyCode("if (br.com.cyterix.alfw.domain.DomainFieldName.IsInDomainFieldNameList(p_domainFieldNames, \"" + field.getName() + "\"))");
				v_fromDomainMethod.addBodyCode("{");
				v_fromDomainMethod.addBodyCode("  v_dto." + v_setterName + "((" + v_dtoClassName + ") " + 
						DtoUtil.class.getCanonicalName() + ".FetchDomainField(" + 
						"\"" + field.getName() + "\", " + 
						"p_domain." + v_getterName + "(), " +
						"p_domainFieldNames, " +
						"p_excludeOtherFields));");
				v_fromDomainMethod.addBodyCode("}");
			}
			else if (Collection.class.isAssignableFrom(field.getType()) && BeanUtil.GetListParameterClass(field) != null)
			{
				Class<Domain> v_domainClass = Domain.class;
				Class v_collectionParameterClass = BeanUtil.GetListParameterClass(field);
				// Collections of non-domain elements are copied whatever p_domainFieldNames holds,
				// and a null collection is copied as null.
				if (!v_domainClass.isAssignableFrom(v_collectionParameterClass))
				{
					v_fromDomainMethod.addBodyCode("if (p_domain." + v_getterName + "() == null)");
					v_fromDomainMethod.addBodyCode("{");
					v_fromDomainMethod.addBodyCode("  v_dto." + v_setterName + "(null);");
					v_fromDomainMethod.addBodyCode("}");
					v_fromDomainMethod.addBodyCode("else");
					v_fromDomainMethod.addBodyCode("{");
					// When the declared type is a supertype of Domain or of Collection, the value
					// goes through DtoUtil.ObjectToDto, cast to the element class unless that is
					// Object; otherwise the elements are copied into a new ArrayList, e.g.
					// Set<String> tags yields setTags(new
					// java.util.ArrayList<java.lang.String>(p_domain.getTags())).
					if (field.getType().isAssignableFrom(Domain.class) || field.getType().isAssignableFrom(Collection.class))
					{
						String v_castString = "";
						if (!v_collectionParameterClass.equals(Object.class))
						{
							v_castString = "(" + v_collectionParameterClass.getCanonicalName() + ") ";
						}
						v_fromDomainMethod.addBodyCode("  v_dto." + v_setterName + "(" + v_castString + 
								DtoUtil.class.getCanonicalName() + ".ObjectToDto(" + 
								"p_domain." + v_getterName + "(), " + 
								"p_domainFieldNames, " + 
								"p_excludeOtherFields));");
					}
					else
					{
						v_fromDomainMethod.addBodyCode("  v_dto." + v_setterName + "(new java.util.ArrayList<" + v_collectionParameterClass.getCanonicalName() + ">(p_domain." + v_getterName + "()));");
					}
					v_fromDomainMethod.addBodyCode("}");
				}
				else 
				{
					// Collections of domain elements are converted only when the field is
					// selected, each item with the field-name list narrowed by FilterByFieldName
					// to the next level; a null collection stays null.
					v_fromDomainMethod.addBodyCode("if (br.com.cyterix.alfw.domain.DomainFieldName.IsInDomainFieldNameList(p_domainFieldNames, \"" + field.getName() + "\"))");
					v_fromDomainMethod.addBodyCode("{");
					v_fromDomainMethod.addBodyCode("  if (p_domain." + v_getterName + "() != null)");
					v_fromDomainMethod.addBodyCode("  {");
					v_fromDomainMethod.addBodyCode("    br.com.cyterix.alfw.domain.DomainFieldName[] v_nextLevelDomainNames = br.com.cyterix.alfw.domain.DomainFieldName.FilterByFieldName(p_domainFieldNames, \"" + field.getName() + "\");");
					String v_dtoClassName = DtoUtil.DomainClassNameToDtoClassName(v_collectionParameterClass.getSimpleName());
					v_fromDomainMethod.addBodyCode("    java.util.List<" + v_dtoClassName + "> v_dtoList = new java.util.ArrayList<" + v_dtoClassName + ">();");
					v_fromDomainMethod.addBodyCode("    for( " + v_collectionParameterClass.getCanonicalName() + " v_item: p_domain." + v_getterName + "() )");
					v_fromDomainMethod.addBodyCode("    {");
					// The generated loop asks each item for getInternalDto("") and, only when that
					// is null, builds the DTO with toDto and passes it to setInternalDto with the
					// same argument before adding it to the list.
					v_fromDomainMethod.addBodyCode("      " + v_dtoClassName + " v_internalDto = (" + v_dtoClassName + ") v_item.getInternalDto(\"\");");
					v_fromDomainMethod.addBodyCode("      if (v_internalDto == null)");
					v_fromDomainMethod.addBodyCode("      {");
					v_fromDomainMethod.addBodyCode("        v_internalDto = v_item.toDto(v_nextLevelDomainNames, p_excludeOtherFields);");
					v_fromDomainMethod.addBodyCode("        v_item.setInternalDto(v_internalDto, \"\");");
					v_fromDomainMethod.addBodyCode("      }");
					v_fromDomainMethod.addBodyCode("      v_dtoList.add( v_internalDto );");
					v_fromDomainMethod.addBodyCode("    }");
					v_fromDomainMethod.addBodyCode("    v_dto." + v_setterName + "(v_dtoList);");
					v_fromDomainMethod.addBodyCode("  }");
					v_fromDomainMethod.addBodyCode("  else");
					v_fromDomainMethod.addBodyCode("  {");
					v_fromDomainMethod.addBodyCode("    v_dto." + v_setterName + "(null);");
					v_fromDomainMethod.addBodyCode("  }");
					v_fromDomainMethod.addBodyCode("}");
				}
			}
			else
			{
				// Remaining fields are copied whatever p_domainFieldNames holds; a field declared
				// as a supertype of Domain or Collection, such as Object, goes through
				// DtoUtil.ObjectToDto with a cast unless the type is Object, and any other type is
				// copied directly, e.g. setName(p_domain.getName()).
				if (field.getType().isAssignableFrom(Domain.class) || field.getType().isAssignableFrom(Collection.class))
				{
					String v_castString = "";
					if (!field.getType().equals(Object.class))
					{
						v_castString = "(" + field.getType().getCanonicalName() + ") ";
					}
					v_fromDomainMethod.addBodyCode("v_dto." + v_setterName + "(" + v_castString + 
							DtoUtil.class.getCanonicalName() + ".ObjectToDto(" + 
							"p_domain." + v_getterName + "(), " + 
							"p_domainFieldNames, " + 
							"p_excludeOtherFields));");
				}
				else
				{
					v_fromDomainMethod.addBodyCode("v_dto." + v_setterName + "(p_domain." + v_getterName + "());");
				}
			}
		}
		v_fromDomainMethod.addBodyCode("return v_dto;");
	}
}
