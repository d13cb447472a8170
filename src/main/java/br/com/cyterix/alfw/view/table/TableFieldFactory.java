package br.com.cyterix.alfw.view.table;

import br.com.cyterix.alfw.domain.DomainDto;

import java.util.HashMap;

/**
 * Chooses the column type from a field's declared Java type.
 */
public abstract class TableFieldFactory {

	private static final HashMap<Class<?>, TableFieldFactory> g_mapClassToTableFieldFactory = new TableFieldFactoryMap();

	public abstract TableField<?> createTableField();

	public static TableFieldFactory get(Class<?> clazz) {

		// tenta primeiro achar o factory exato
		Class<?> normalizeClazz = clazz;

		// se não eh exato, retorna o factory do pai
		if (DomainDto.class.isAssignableFrom(clazz))
			normalizeClazz = DomainDto.class;
		if (Enum.class.isAssignableFrom(clazz))
			normalizeClazz = Enum.class;

		// Lookup uses the exact class. Types other than DomainDto and Enum subtypes, such as
		// Integer or ArrayList, fall back to the String factory.
		TableFieldFactory tableFieldFactory = g_mapClassToTableFieldFactory.get(normalizeClazz);
		if (tableFieldFactory != null)
			return tableFieldFactory;
		else {
			// sem factory registrada para o tipo, usa a de texto
			return g_mapClassToTableFieldFactory.get(String.class);
		}
	}

}
