/*
 * Runtime-visible annotation for fields, methods and parameters that describes a form field, so it
 * can be read by reflection.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface FormFieldInfo {
    // The underscore strings and an order of -1 act as defaults that mark a value as not given.
    public String heading() default "__no_heading__";
	public int order() default -1;
	public String multiplicity() default "0..1";
	public String headingKey() default "__no_heading_key__";
	public boolean validate() default true;
	public boolean exclusive() default true;
}
