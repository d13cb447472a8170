package br.cyterix.alfwgenerator;

import br.com.cyterix.alfw.annotations.LfwModelDocumentation;
import br.com.cyterix.alfw.domain.Domain;
import br.com.cyterix.alfw.util.BeanUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Gerador de documentação do modelo domain
 */
public class DomainModelDocumentationGenerator extends DomainBasedGenerator {

	private String m_modelDocumentationPath;

	/**
	 * The output directory is created on demand.
	 */
	public DomainModelDocumentationGenerator(String p_appRootPackage, String p_modelDocumentationPath) {
		super(p_appRootPackage);

		m_modelDocumentationPath = p_modelDocumentationPath;
	}

	/**
	 * The whole HTML file is written in this hook, and the per-class and after hooks do nothing.
	 */
	@Override
	protected void generateBeforeClasses(List<Class<?>> p_listEntiades) throws IOException {
		// A copy is needed because the list received is unmodifiable and sorting it in place would
		// throw.
		List<Class<?>> entities = new ArrayList<Class<?>>(p_listEntiades);
		Collections.sort(entities, new Comparator<Class<?>>() {
			@Override
			public int compare(Class<?> lhs, Class<?> rhs) {
				// Ordered by simple name, which is also the anchor id. Entities sharing a simple
				// name in different packages would get duplicate ids.
				return (lhs.getSimpleName().compareTo(rhs.getSimpleName()));
			}
		});

		System.out.println("Gerando DomainmodelDocumentantion"); //$NON-NLS-1$

		// Filled while the entity sections are written and documented at the end. Only enum types
		// of direct fields are collected, not collection element types.
		List<Class<?>> listEnums = new ArrayList<Class<?>>();

		BufferedWriter writer = null;
		FileOutputStream fileOutputStream = null;
		try {
			File targetDir = new File(m_modelDocumentationPath);
			targetDir.mkdirs();
			File targetFile = new File(targetDir, "DomainModelMobile.html"); //$NON-NLS-1$
			// Replaces any existing DomainModelMobile.html.
			fileOutputStream = new FileOutputStream(targetFile);
			writer = new BufferedWriter(new OutputStreamWriter(fileOutputStream, "UTF8"));
			writer.append("<html><head><meta charset=\"UTF-8\">");
			writer.append("<style> html { font-family: Arial ; font-size: 10pt; } h1 { font-size: 16pt; } h2 { font-size: 12pt; }</style>");
			writer.append("</head><body>"); //$NON-NLS-1$
			writer.append("<p><h1>Documenta&ccedil;&atilde;o do modelo de dados do aplicativo m\u00c3\u00b3vel</h1></p>"); //$NON-NLS-1$

			writer.append("<hr>"); //$NON-NLS-1$

			for (Class<?> classDominio : entities) {
				// Ignora classes com anotação LfwModelDocumentation(ignore=true)
				LfwModelDocumentation modelDocumentationAnnotation = classDominio.getAnnotation(LfwModelDocumentation.class);
				// An ignored entity gets no section, but fields of its type elsewhere still link
				// to its anchor.
				if (modelDocumentationAnnotation != null && modelDocumentationAnnotation.ignore())
					continue;


				writer.append("\n<h2><a id='" + classDominio.getSimpleName() + "'>" + classDominio.getSimpleName() + "</a></h2><p><ul>"); //$NON-NLS-1$ //$NON-NLS-2$

				// Lista todos os campos da classe
				List<Field> fields = GetFilteredFields(classDominio, true, false);

				// Ordena os campos pelo nome
				Collections.sort(fields, new Comparator<Field>() {
					@Override
					public int compare(Field first, Field second) {
						return first.getName().compareTo(second.getName());
					}
				});

				for (Field field : fields) {
					// Ignora campos com anotação LfwModelDocumentation(ignore=true)
					modelDocumentationAnnotation = field.getAnnotation(LfwModelDocumentation.class);
					if (modelDocumentationAnnotation != null && modelDocumentationAnnotation.ignore())
						continue;

					// Gera o nome e o tipo do campo
					String fieldName = field.getName();
					String fieldType = field.getType().getSimpleName();

					// Se o campo é uma entidade cria um link para o nome do tipo do campo
					// Se o campo é um enum, armazena o tipo do campo (para exibir a lista de valores possíveis)
					if (Domain.class.isAssignableFrom(field.getType()) ||
						field.getType().isEnum())
					{
						// Links rely on the ids written from the same simple names in the entity
						// and enum headings.
						fieldType = "<a href='#" + fieldType + "'>" + fieldType + "</a>"; //$NON-NLS-1$ //$NON-NLS-2$
						// The contains check keeps each enum to a single section.
						if (field.getType().isEnum() && !listEnums.contains(field.getType()))
							listEnums.add(field.getType());

					}
					else
					{
						// Se o campo é uma colecao, pega o parametro da colecao e cria um link para ele
						// (apenas quando o parametro é uma entidade)
						Class<?> listParameterClass = BeanUtil.GetListParameterClass(field);
						if (listParameterClass != null) {
							String parameterClassName = listParameterClass.getSimpleName();
							if (Domain.class.isAssignableFrom(listParameterClass))
							{
								parameterClassName = "<a href='#" + parameterClassName + "'>" + parameterClassName + "</a>"; //$NON-NLS-1$ //$NON-NLS-2$
							}
							// Escaped so the browser shows the brackets, e.g. "List&lt;Item&gt;"
							// renders as List<Item>.
							fieldType += "&lt;" + parameterClassName + "&gt;"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						}
					}

					writer.append("<li>" + "<b>" + fieldName + "</b>" + ": " + fieldType + "</li>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}

				writer.append("</ul>"); //$NON-NLS-1$
			}

			writeEnumsDocumentation(listEnums, writer);

			writer.append("\n</body></html>"); //$NON-NLS-1$

			writer.flush();
		}
		finally {
			// Closing the writer also closes the stream. The separate close still releases the
			// file when building the writer failed.
			if (writer != null)
				writer.close();

			if (fileOutputStream != null)
				fileOutputStream.close();
        }
	}

	@Override
	protected void generateForClass(Class<?> p_classDominio) throws IOException {}

	@Override
	protected void generateAfterClasses(List<Class<?>> p_listEntiades) throws Exception {}

	/**
	 * Sorts the caller's list in place.
	 */
	private void writeEnumsDocumentation(List<Class<?>> listEnums, Appendable writer) throws IOException {

		// Ordena os enums pelo nome
		Collections.sort(listEnums, new Comparator<Class<?>>() {
			@Override
			public int compare(Class<?> first, Class<?> second) {
				return first.getSimpleName().compareTo(second.getSimpleName());
			}
		});

		writer.append("\n<hr>"); //$NON-NLS-1$
		writer.append("<p><h1>Valores poss&iacute;veis para os campos com tipos enumerados (lista definida de valores)</h1></p>");
		writer.append("<p>" +
				"</p>");

		for (Class<?> enumClass : listEnums) {
			// Ignora o enum quando anotado com LfwModelDocumentation(ignore = true)
			LfwModelDocumentation modelDocumentationAnnotation = enumClass.getAnnotation(LfwModelDocumentation.class);
			// An ignored enum is still linked from the fields that use it.
			if (modelDocumentationAnnotation != null && modelDocumentationAnnotation.ignore())
				continue;

			writer.append("<h2><a id='" + enumClass.getSimpleName() + "'>" + enumClass.getSimpleName() + "</a></h2>"); //$NON-NLS-1$ //$NON-NLS-2$
			writer.append("<p><ul>"); //$NON-NLS-1$

			// Ordena os valores do enum
			List<Object> listEnumValues = new ArrayList<Object>();
			for (Object enumValue : enumClass.getEnumConstants()) {
				listEnumValues.add(enumValue);
			}

			// Values are shown in toString order rather than declaration order.
			Collections.sort(listEnumValues, new Comparator<Object>() {
				@Override
				public int compare(Object first, Object second) {
					return first.toString().compareTo(second.toString());
				}
			});

			for (Object enumValue : listEnumValues) {
				writer.append("\t<li>" + enumValue.toString() + "</li>"); //$NON-NLS-1$ //$NON-NLS-2$
			}

			writer.append("</ul>"); //$NON-NLS-1$
		}
	}
}
