package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source-retained marker for types.
 */
@AnnotationMarker
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface TypeMarker {
    /** The metadata key under which a node's inferred type is kept. */
    String INFERRED_TYPE = "INFERRED_TYPE";
}
