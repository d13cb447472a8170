/*
 * Writes, for each entity, a class DomainFieldName<SimpleName> in the app's generated package that
 * extends DomainFieldName and exposes one upper-cased method per filtered field. Each method
 * returns a field-name object holding either the bare field name or the current name plus a dot
 * and the field, so calls chain into dotted paths. Relationship fields return the related entity's
 * generated class, which keeps the chaining typed. The before and after hooks do nothing.
 */
package br.cyterix.alfwgenerator;

import br.com.cyterix.alfw.domain.Domain;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.BeanUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Gerador das classes DomainFieldName das entidades
 */
public class DomainFieldNameGenerator extends DomainBasedGenerator {

	public final static String DOMAIN_FIELD_NAME_PREFIX = "DomainFieldName";

	public DomainFieldNameGenerator(String p_appRootPackage) {
		super(p_appRootPackage);
	}

	@Override
	protected void generateBeforeClasses(List<Class<?>> p_listEntiades) throws IOException {
	}

	@Override
	protected void generateForClass(Class<?> p_classDominio) throws IOException {

		System.out.println("Gerando FieldNames para a classe: " + p_classDominio.getName());

		// For example, entity Cliente produces class DomainFieldNameCliente.
		String classGenericName = DOMAIN_FIELD_NAME_PREFIX + p_classDominio.getSimpleName();
		ClassGenerator classGenerator = new ClassGenerator(classGenericName);
		classGenerator.setPackage(getGeneratedRootPackage());
		classGenerator.setSuperClass(DomainFieldName.class.getName());
        classGenerator.createSerialVersionUIDField();

		// Construtores
		classGenerator.createConstructor(JavaElementGenerator.Visibility.PUBLIC).
				addBodyCode("this(\"\");");

		// The public no-arg constructor delegates here with an empty name, which the generated
		// methods treat as the root of a path.
		MethodGenerator protectedConstructor = classGenerator.createConstructor(JavaElementGenerator.Visibility.PROTECTED);
		protectedConstructor.addParameter("String", "p_Name");
		protectedConstructor.addBodyCode("super(p_Name);");

		// Métodos de acesso aos nomes dos campos
		List<String> fieldsToIgnore = new ArrayList<String>();

		// Base-class fields are included, and fields marked AlfwDomainOnly are kept.
		List<Field> filteredFields = GetFilteredFields(p_classDominio, true, false);
		for (Field field : filteredFields) {
			if (fieldsToIgnore.contains(field.getName()))
				continue;

			String fieldName = field.getName();

			// The method is the field name upper-cased, e.g. "nome" becomes NOME().
			MethodGenerator propertyMethod = classGenerator.createMethod(fieldName.toUpperCase(), getOutputFieldType(field), JavaElementGenerator.Visibility.PUBLIC);

			// For field "nome": at the root, NOME() yields "nome"; on an instance named "cliente",
			// it yields "cliente.nome".
			propertyMethod.addBodyCode("return new " + getOutputFieldType(field) + "(" + "getName().equals(\"\") ? \"" + fieldName + "\" : (getName() + \".\" + \"" + fieldName + "\"));");
		}

		classGenerator.write();
	}

	private String getOutputFieldType(Field p_field) {
		String fieldType = DomainFieldName.class.getName();
		// A Domain field, or a Collection whose element type is Domain, maps to that entity's
		// generated class; anything else stays DomainFieldName.
		if (Domain.class.isAssignableFrom(p_field.getType())) {
			fieldType = GetDomainFieldNameClassName(p_field.getType());
		} else if (Collection.class.isAssignableFrom(p_field.getType()))
		{
			Class<?> typeParameterClass = BeanUtil.GetListParameterClass(p_field);
			if (typeParameterClass != null && Domain.class.isAssignableFrom(typeParameterClass))
			{
				fieldType = GetDomainFieldNameClassName(typeParameterClass);
			}
		}
		return fieldType;
	}

	/**
	 * Generate the name of the field that represents the other entity.
	 *
	 * Eg: br.com.example.domain.Cliente -> br.com.example.generated.DomainFieldNameCliente
	 *
	 * @return Generate the name of the field type that represents the provided entity's field names
	 */
	public static String GetDomainFieldNameClassName(Class<?> p_class)
	{
		// replace swaps every ".domain" in the package. This name matches the package
		// generateForClass writes into only when the entity lives in <appRootPackage>.domain.
		String utilityClassName =
				p_class.getPackage().getName().replace(".domain", ".generated")
				+ "." + DomainFieldNameGenerator.DOMAIN_FIELD_NAME_PREFIX + p_class.getSimpleName();
		return utilityClassName;
	}

	@Override
	protected void generateAfterClasses(List<Class<?>> p_listEntiades) throws Exception {
	}
}
