/*
 * Describes one field of a generated class and, on construction, asks the owning ClassGenerator
 * for a plain getter and setter when the flags request them. write emits annotations, visibility,
 * modifiers, type and name, followed by an initializer when a body was added.
 */
package br.cyterix.alfwgenerator;

import java.io.IOException;
import java.io.Writer;

public class FieldGenerator extends JavaElementGenerator
{
	private ClassGenerator m_classGenerator;
	private boolean m_createGetter;
	private boolean m_createSetter;
	
	public FieldGenerator(ClassGenerator p_classGenerator, String p_fieldName, String p_typeName, boolean p_createGetter, boolean p_createSetter)
	{
		super(p_fieldName, p_typeName, Visibility.PRIVATE);
		m_classGenerator = p_classGenerator;
		m_createGetter = p_createGetter;
		m_createSetter = p_createSetter;
		// Accessors are created from the name and type as they are at construction, so a later
		// setType or setSimpleName does not change them.
		generateGetterSetter();
	}

	private void generateGetterSetter()
	{
		if (m_createGetter)
		{
			MethodGenerator v_getter = m_classGenerator.createMethod(getGetterName(), getType(), Visibility.PUBLIC);
			v_getter.addBodyCode("return this." + getSimpleName() + ";\n");
		}
		if (m_createSetter)
		{
			MethodGenerator v_setter = m_classGenerator.createMethod(getSetterName(), "void", Visibility.PUBLIC);
			v_setter.addParameter(getType(), getSimpleName());
			v_setter.addBodyCode("this." + getSimpleName() + " = " + getSimpleName() + ";\n");
		}
	}

	public boolean getCreateGetter()
	{
		return m_createGetter;
	}

	public boolean getCreateSetter()
	{
		return m_createSetter;
	}

	public String getGetterName()
	{
		// Capitalizes only the first letter, e.g. oid gives getOid; an empty name makes substring
		// throw.
		String result = "get" + getSimpleName().substring(0, 1).toUpperCase() + getSimpleName().substring(1, getSimpleName().length());
		return result;
	}

	public String getSetterName()
	{
		String result = "set" + getSimpleName().substring(0, 1).toUpperCase() + getSimpleName().substring(1, getSimpleName().length());
		return result;
	}
	
	@Override
	protected void write(Writer p_writer) throws IOException
	{
		writeAnnotations(p_writer);
		writeVisibility(p_writer);
		writeModifiers(p_writer);
		writeType(p_writer);
		writeSimpleName(p_writer);
		// A non-empty body is the initializer; since addBodyCode starts it on a new line,
		// addInitilization on type T writes = followed by an indented new T() on the next line.
		if (getBody().length() > 0)
		{
			p_writer.write(" = ");
			writeBody(p_writer);
		}
		p_writer.write(";\n");
	}

	public void addInitilization()
	{
		addBodyCode("new " + getType() + "()");
	}
}
