/*
 * Holds what all generated elements share: name, type, visibility, annotations, modifiers and body
 * text. Subclasses implement write and call the protected write helpers in order; annotations each
 * end a line, while visibility, modifiers and type each append a trailing space so they join into
 * one header line.
 */
package br.cyterix.alfwgenerator;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class JavaElementGenerator
{
	private String m_simpleName;
	private String m_type;
	private Visibility m_visibility = Visibility.PRIVATE;
	List<String> m_annotations = new ArrayList<String>();
	List<Modifier> m_modifiers = new ArrayList<Modifier>();
	private StringBuilder m_stringBuilderBody = new StringBuilder();

	public enum Visibility
	{
		PUBLIC("public"), PROTECTED("protected"), PRIVATE("private");
		String m_keyword;

		Visibility(String p_keyword)
		{
			m_keyword = p_keyword;
		}

		@Override
		public String toString()
		{
			return m_keyword;
		}
	}

	public enum Modifier
	{
		STATIC("static"), FINAL("final"), ABSTRACT("abstract");
		String m_keyword;

		Modifier(String p_keyword)
		{
			m_keyword = p_keyword;
		}

		@Override
		public String toString()
		{
			return m_keyword;
		}
	}

	public JavaElementGenerator(String p_name, String p_type, Visibility p_visibility)
	{
		m_simpleName = p_name;
		// Binary names of nested classes become source names, e.g. a.Outer$Inner becomes
		// a.Outer.Inner; setType stores its argument unchanged.
		m_type = (p_type == null ? null : p_type.replace("$", "."));
		m_visibility = p_visibility;
	}

	public void addAnnotation(Class<?> p_annotationClass, String... arguments)
	{
		String v_result = "@" + p_annotationClass.getName();
		// Called with no arguments, the varargs array is empty, not null, so parentheses are still
		// added: addAnnotation(Override.class) records @java.lang.Override(); only an explicit
		// null omits them.
		if (arguments != null)
		{
			v_result += "(";
			for (int i = 0; i < arguments.length; i++)
			{
				String v_value = arguments[i];
				v_result += v_value;
				if (i < arguments.length - 1)
				{
					v_result += ", ";
				}
			}
			v_result += ")";
		}
		m_annotations.add(v_result);
	}

	protected void writeAnnotations(Writer p_writer) throws IOException
	{
		for (String v_annotation : m_annotations)
		{
			p_writer.write(v_annotation + "\n");
		}
	}

	protected void writeModifiers(Writer p_writer) throws IOException
	{
		for (Modifier v_modifier : m_modifiers)
		{
			// Modifiers are written in the order added, and duplicates are kept.
			p_writer.write(v_modifier.toString() + " ");
		}
	}

	public void addModifiers(Modifier... modifiers)
	{
		for (Modifier v_modifier : modifiers)
		{
			m_modifiers.add(v_modifier);
		}
	}

	public void setSimpleName(String p_simpleName)
	{
		m_simpleName = p_simpleName;
	}

	public String getSimpleName()
	{
		return m_simpleName;
	}

	public void setVisibility(Visibility p_visibility)
	{
		m_visibility = p_visibility;
	}

	public Visibility getVisibility()
	{
		return m_visibility;
	}

	public void setType(String p_type)
	{
		m_type = p_type;
	}

	public String getType()
	{
		return m_type;
	}

	protected void writeVisibility(Writer p_writer) throws IOException
	{
		p_writer.write(getVisibility().toString() + " ");
	}

	protected void writeType(Writer p_writer) throws IOException
	{
		// An empty type, as for constructors, writes nothing; the type must not be null here.
		if (!getType().isEmpty())
		{
			p_writer.write(getType() + " ");
		}
	}

	protected void writeSimpleName(Writer p_writer) throws IOException
	{
		p_writer.write(getSimpleName());
	}

	public void addBodyCode(String p_code)
	{
		m_stringBuilderBody.ensureCapacity(m_stringBuilderBody.length() + p_code.length() + 6);

		// The first piece starts on its own line, e.g. adding return x; to an empty body gives a
		// newline, four spaces, return x; and a newline; the reserved capacity above covers these
		// six extra characters.
		if (m_stringBuilderBody.length() == 0)
		{
			m_stringBuilderBody.append("\n");
		}

		m_stringBuilderBody.append("    ").append(p_code).append("\n");
	}

	public void setBody(String p_code)
	{
		// The text replaces the whole body unchanged, with no indent or newlines added, and an
		// empty string clears it.
		m_stringBuilderBody.replace(0, m_stringBuilderBody.length(), p_code);
	}

	protected void writeBody(Writer p_writer) throws IOException
	{
		p_writer.write(getBody());
	}

	protected String getBody()
	{
		return m_stringBuilderBody.toString();
	}

	protected abstract void write(Writer p_writer) throws IOException;
}
