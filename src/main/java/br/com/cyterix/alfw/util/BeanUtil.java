/*
 * Reflection helpers that read and write bean properties by name, either through public get/set
 * accessor methods built from the field name or directly on declared fields found by walking the
 * superclass chain. Dotted paths such as "a.b.c" are resolved one segment at a time, each getter's
 * result becoming the target of the next. Field lookups also drive ORMLite metadata checks: a DTO
 * class is mapped to its domain class, the dotted field is located, and its DatabaseField
 * annotation or its type's ancestry is inspected. Other helpers cover shallow cloning, collection
 * element types, enum constants and annotations, and the application's root package.
 */
package br.com.cyterix.alfw.util;

import android.util.Log;

import br.com.cyterix.alfw.domain.Domain;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;

import com.j256.ormlite.field.DatabaseField;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class BeanUtil {
	private final static String MEMBER_PREFIX = "";
	private final static int MEMBER_PREFIX_LEN = MEMBER_PREFIX.length();

	/**
	 * Builds the accessor name by upper-casing the character right after MEMBER_PREFIX with
	 * Locale.US, so the result does not vary with the device locale, and appending the rest
	 * unchanged; a name with no character after the prefix throws StringIndexOutOfBoundsException.
	 */
	private static String GetterName(String name) {
		return "get" + name.substring(MEMBER_PREFIX_LEN, MEMBER_PREFIX_LEN + 1).toUpperCase(Locale.US) + name.substring(MEMBER_PREFIX_LEN + 1, name.length());
	}

	/**
	 * Same construction as GetterName, with the "set" prefix.
	 */
	private static String SetterName(String name) {
		return "set" + name.substring(MEMBER_PREFIX_LEN, MEMBER_PREFIX_LEN + 1).toUpperCase(Locale.US) + name.substring(MEMBER_PREFIX_LEN + 1, name.length());
	}

	/** Retorna o valor de um campo, através do método getter ou diretamente pelo campo. */
	public static Object GetFieldValue(Object bean, String fieldName, boolean useGetters) {
		// A null bean yields null before any lookup, so callers may pass missing objects.
		if (bean == null)
			return null;

		try {
			if (useGetters == true) {
				// getMethod finds only public no-argument methods, including inherited ones.
				Method m = bean.getClass().getMethod(GetterName(fieldName));
				return m.invoke(bean);
			} else {
				// Direct access searches superclasses too, and setAccessible lets private fields
				// be read.
				Field f = GetDeclaredFieldRecursive(bean.getClass(), fieldName);
				f.setAccessible(true);
				return f.get(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any reflection failure, including a missing getter or field, is rethrown unchecked
			// with the field name, keeping the cause.
			throw new RuntimeException("Erro ao tentar pegar o valor do campo " + fieldName + " de um objeto", e);
		}
	}

	/** Retorna o valor de um campo, através de um caminho composto. */
	public static Object getFieldValueComposite(Object bean, String fieldName) {
		final String split = "\\.";
		try {
			Object result = bean;
			// Each segment's getter is called on the previous result, so "a.b" calls getA() on the
			// bean and then getB() on that value; there is no null check, so a null intermediate
			// value ends in an exception wrapped as RuntimeException.
			for (String field : fieldName.split(split)) {
				Method m = result.getClass().getMethod(GetterName(field));
				result = m.invoke(result);
			}
			return result;
		} catch (Exception e) {
			Log.e("BeanUtil", Log.getStackTraceString(e));
			throw new RuntimeException("Erro ao tentar pegar o valor do campo " + fieldName + " de um objeto", e);
		}
	}

	/** Retorna o valor de um campo, através do método getter. Suporta campos com formato "field1.field2.field3". */
	public static Object GetFieldValueRecursive(Object bean, String fieldName) {
		if (bean == null)
			return null;

		try {
			// Splits only at the first dot: the head is resolved with its getter and the tail is
			// handled recursively, so "a.b.c" becomes getA() and then a recursive call with "b.c";
			// a null intermediate value returns null through the null check above instead of
			// throwing.
			int ix = fieldName.indexOf(".");
			if (ix >= 0) {
				String fi = fieldName.substring(0, ix);
				String se = fieldName.substring(ix + 1);
				bean = GetFieldValueRecursive(bean.getClass().getMethod(GetterName(fi)).invoke(bean), se);
			} else {
				Method m = bean.getClass().getMethod(GetterName(fieldName));
				bean = m.invoke(bean);
			}
			return bean;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Seta o valor de um campo, através do método setter ou diretamente pelo campo. */
	public static void SetFieldValue(Object bean, String fieldName, Object value, boolean useSetters) throws Exception {
		// The field is looked up even when setters are used, because its declared type selects the
		// setter overload; a missing field throws from GetDeclaredFieldRecursive before any setter
		// is tried.
		Field f = GetDeclaredFieldRecursive(bean.getClass(), fieldName);
		if (useSetters) {
			Method setter = GetSetter(bean.getClass(), f);
			setter.invoke(bean, value);
		} else {
			f.setAccessible(true);
			f.set(bean, value);
		}
	}

	private static Method GetSetter(Class<?> clazz, Field f) throws SecurityException, NoSuchMethodException {
		// The setter must take exactly the field's declared type, so one declared with a supertype
		// or the boxed form of a primitive is not matched and NoSuchMethodException propagates.
		Method setter = clazz.getMethod(SetterName(f.getName()), f.getType());
		setter.setAccessible(true);
		return setter;
	}

	/** Retornar a classe do objeto de uma lista, se o field especificado for implementação de java.util.Collection. */
	public static Class<?> GetListParameterClass(Field field) {
		// Only a Collection field declared with a type argument qualifies; raw collections and
		// other fields give null.
		if (Collection.class.isAssignableFrom(field.getType()) && ParameterizedType.class.isAssignableFrom(field.getGenericType().getClass())) {

			Type t = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];

			// A nested generic argument is reduced to its raw class, so List<Map<String, X>>
			// yields Map.class.
			if (ParameterizedType.class.isAssignableFrom(t.getClass()))
				t = ((ParameterizedType) t).getRawType();

			return (Class<?>) t;
		}
		return null;
	}

	/** Clona um objeto copiando os campos declarados na própria classe, exceto os final e static. */
	public static Object Clone(Object object) throws IllegalArgumentException, IllegalAccessException, InstantiationException {
		Class<?> cls = object.getClass();
		// newInstance needs an accessible no-argument constructor, otherwise
		// InstantiationException or IllegalAccessException propagates.
		Object copy = cls.newInstance();

		// Percorre todos os campos, setando os valores correspondentes no objeto alvo.
		for (Field field : object.getClass().getDeclaredFields()) {
			// Verifica se é final ou static.
			if (Modifier.isFinal(field.getModifiers()) || Modifier.isStatic(field.getModifiers()))
				continue;

			// Values are copied by reference, so the copy is shallow, and inherited fields are not
			// copied because only this class's declared fields are visited.
			field.setAccessible(true);
			field.set(copy, field.get(object));
		}

		return copy;
	}

	/**
	 * Subclass fields come first, followed by each superclass up to Object when recursive is true;
	 * ignoreStatics tests the STATIC modifier bit.
	 */
	public static List<Field> GetAllFieldsOfClass(Class<?> clazz, boolean ignoreStatics, boolean recursive) {
		List<Field> fields = new ArrayList<Field>();

		Class<?> i = clazz;
		while (i != null) {
			java.lang.reflect.Field[] allFields = i.getDeclaredFields();
			for (Field field : allFields) {
				if (ignoreStatics && (field.getModifiers() & Modifier.STATIC) != 0)
					continue;

				fields.add(field);
			}

			i = i.getSuperclass();

			// Without recursion the loop stops after the first class, so the superclass step above
			// has no effect.
			if (recursive == false)
				break;
		}

		return fields;
	}

	/**
	 * Verifica se o field passado é do tipo, ou se contém objetos do tipo especificado. O field deverá ser um objeto do tipo passado, ou um ParametizedType.
	 */
	public static boolean IsTypeOrCollectionOf(Field field, Class<?> type) {
		Class<?> paramType = GetListParameterClass(field);
		// Example: a List<Foo> field with type Foo is false on the first test but true through its
		// element class.
		return type.isAssignableFrom(field.getType()) || (paramType != null && type.isAssignableFrom(paramType));
	}

	/**
	 * The first match walking upward wins, so a subclass field hides a superclass field of the
	 * same name; any exception from getDeclaredField just moves to the superclass.
	 */
	public static Field GetDeclaredFieldRecursive(Class<?> clazz, String fieldName) {
		Class<?> i = clazz;
		while (i != null) {
			try {
				Field f = i.getDeclaredField(fieldName);
				return f;
			} catch (Exception e) {
				i = i.getSuperclass();
			}
		}

		throw new RuntimeException("Erro grave: N\u00c3\u00a3o foi poss\u00c3\u00advel encontrar o campo " + fieldName + " da classe " + clazz.getName() + ". " +
				"Provavelmente o campo n\u00c3\u00a3o existe.");
	}

	public static Field getDeclaredFieldComposite(Class<?> clazz, DomainFieldName fieldName) {
		// Every segment but the last is looked up only among the current class's own declared
		// fields and replaces the class with that field's type; a failure there returns null,
		// while a missing last segment throws from GetDeclaredFieldRecursive.
		String[] split = fieldName.getName().split("\\.");
		try {
			for (int i = 0; i < split.length - 1; i++) {
				String f = split[i];
				Field field = clazz.getDeclaredField(f);
				clazz = field.getType();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return GetDeclaredFieldRecursive(clazz, split[split.length - 1]);
	}

	public static Object GetAnnotationFromEnumConst(Enum<?> value, Class<? extends Annotation> annotationType) throws SecurityException, NoSuchFieldException {
		if (value != null) {
			// Enum constants are public static fields named after the constant, so getField
			// reaches the field that carries the annotations.
			Field fld = value.getClass().getField(value.name());
			return fld.getAnnotation(annotationType);
		}

		return null;
	}

	public static Enum<?> GetEnumValue(String enumValueName) throws ClassNotFoundException {
		// Expects a fully qualified name such as "pkg.Type.CONST": the part before the last dot is
		// loaded as the class, and null is returned when no constant matches.
		int ix = enumValueName.lastIndexOf(".");
		String enumConstName = enumValueName.substring(ix + 1);

		Class<?> enumClass = Class.forName(enumValueName.substring(0, ix));
		for (Enum<?> en : (Enum<?>[]) enumClass.getEnumConstants()) {
			if (en.name().equals(enumConstName))
				return en;
		}

		return null;
	}

	public static String GetAppRootPackage() {
		// The root package is taken from the package of the object returned by AlfwUtil.prop().
		Object prop = AlfwUtil.prop();
		String rootPkg = prop.getClass().getPackage().getName();
		// Worked example: "br.com.cyterix.app.config" becomes "br.com.cyterix.app". At least one
		// segment must follow "br.com.cyterix.".
		int ix = rootPkg.indexOf("br.com.cyterix.");
		ix = rootPkg.indexOf(".", ix + "br.com.cyterix.".length());
		rootPkg = rootPkg.substring(0, ix);
		return rootPkg;
	}

	public static boolean IsFieldRequired(Class<? extends DomainDto> dtoClass, DomainFieldName fieldName) {
		Class<? extends Domain> domainClass = DtoUtil.DtoClassToDomainClass(dtoClass);
		// A field counts as required only when it carries DatabaseField with canBeNull false; a
		// field not found on the path or without the annotation gives false.
		Field field = getDeclaredFieldComposite(domainClass, fieldName);

		if (field != null) {
			DatabaseField dbField = field.getAnnotation(DatabaseField.class);
			if (dbField != null && dbField.canBeNull() == false) {
				return true;
			}
		}

		return false;
	}

	public static boolean IsFieldDomain(Class<? extends Domain> domainClass, DomainFieldName fieldName) {
		Class<?> fieldType = getDeclaredFieldComposite(domainClass, fieldName).getType();
		// True when the field's type is Domain or one of its subclasses.
		return IsDomainClass(fieldType);
	}

	private static boolean IsDomainClass(Class<?> clazz) {
		// Walks the superclass chain only, ending at Object whose superclass is null; interfaces
		// are not considered.
		if (clazz.equals(Domain.class))
			return true;

		if (clazz.getSuperclass() == null)
			return false;

		return IsDomainClass(clazz.getSuperclass());
	}
}
