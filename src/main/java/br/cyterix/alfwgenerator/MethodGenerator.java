/*
 * Describes one generated method with its ordered parameters and declared exceptions. write emits
 * annotations, visibility, modifiers, return type and name, the comma-separated parameter list, an
 * optional throws clause on the next line, and the body between braces; e.g. public static int
 * f(int a) with body return a; writes that header line, then { followed by the indented body and
 * }.
 */
package br.cyterix.alfwgenerator;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class MethodGenerator extends JavaElementGenerator
{
	private static class ParameterInfo
	{
		private String m_name;
		private String m_type;

		public ParameterInfo(String p_typeName, String p_name)
		{
			setName(p_name);
			setType(p_typeName);
		}

		public void setName(String p_name)
		{
			m_name = p_name;
		}

		public String getName()
		{
			return m_name;
		}

		public void setType(String p_type)
		{
			m_type = p_type;
		}

		public String getType()
		{
			return m_type;
		}
	}

	/**
	 * Parameters and exceptions are written in the order added; nothing checks for duplicates.
	 */
	private List<ParameterInfo> m_parameters = new ArrayList<>();;
	private List<String> m_exceptions = new ArrayList<>();

	public MethodGenerator(String p_name, String p_returnTypeName, Visibility p_visibility)
	{
		super(p_name, p_returnTypeName, p_visibility);
	}

	public void addException(String p_exceptionName)
	{
		m_exceptions.add(p_exceptionName);
	}

	public void addParameter(String p_typeName, String p_name)
	{
		m_parameters.add(new ParameterInfo(p_typeName, p_name));
	}

	@Override
	protected void write(Writer p_writer) throws IOException
	{
		writeAnnotations(p_writer);
		writeVisibility(p_writer);
		writeModifiers(p_writer);
		writeType(p_writer);
		writeSimpleName(p_writer);
		p_writer.write("(");
		boolean v_firstParam = true;
		for (ParameterInfo v_param : m_parameters)
		{
			if (v_firstParam)
			{
				v_firstParam = false;
			}
			else
			{
				p_writer.write(", ");
			}
			p_writer.write(v_param.getType() + " " + v_param.getName());
		}
		// The throws clause follows on its own line with no space before the brace, e.g. throws
		// Exception{ .
		p_writer.write(")\n");
		if (m_exceptions.size() > 0)
		{
			p_writer.write("throws ");
			boolean v_firstException = true;
			for (String v_except : m_exceptions)
			{
				if (v_firstException)
				{
					v_firstException = false;
				}
				else
				{
					p_writer.write(", ");
				}
				p_writer.write(v_except);
			}
		}
		p_writer.write("{ ");
		// A method with an empty body and a non-void, non-empty type gets a default return
		// (null, or 0/false for primitive types) added here. This changes the stored body, so a
		// second write does not add it again. Methods
		// with an empty type, such as constructors, stay empty.
		if (getBody().isEmpty() && !getType().equals("void") && !getType().isEmpty())
		{
			addBodyCode("return " + defaultReturnValue(getType()) + ";");
		}
		writeBody(p_writer);
		p_writer.write("}\n");
	}

	/**
	 * Only the exact primitive keywords are matched; boxed or qualified names such as Integer fall
	 * to null, and char gets 0, which compiles as a char constant.
	 */
	private static String defaultReturnValue(String p_type)
	{
		switch (p_type)
		{
			case "boolean":
				return "false";
			case "byte":
			case "short":
			case "char":
			case "int":
			case "long":
			case "float":
			case "double":
				return "0";
			default:
				return "null";
		}
	}
}
