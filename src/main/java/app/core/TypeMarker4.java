/*
 * Source-retained, documented marker annotation for types, itself tagged with AnnotationMarker; it
 * has no members.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@AnnotationMarker
@Documented
public @interface TypeMarker4 {
}
