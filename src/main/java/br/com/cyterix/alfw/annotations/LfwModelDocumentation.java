/*
 * Runtime-retained marker for fields and types, carrying an ignore flag that defaults to false and
 * is readable by reflection.
 */
package br.com.cyterix.alfw.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.TYPE })
public @interface LfwModelDocumentation {

	boolean ignore() default false;

}
