package br.com.cyterix.alfw.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Define que o campo é uma propriedade guardada pelo AlfwProperties
 * 
 */

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AlfwProperty {

	// Value stored when the property has no row in the database yet.
	String defaultValue();

}
