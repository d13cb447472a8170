/*
 * Declares a marker annotation for fields that has no attributes and is kept at runtime, so
 * reflection can detect it.
 */
package br.com.cyterix.smartquestionmovel.generator.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface OriginalDatabaseField {
	
}
