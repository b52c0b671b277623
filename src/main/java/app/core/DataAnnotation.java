package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The JSON name of a field or enum constant, with other names accepted when reading. */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface DataAnnotation {
    String value();

    // Enum constants are fields, so FIELD covers them. alternate only widens what reading accepts.
    String[] alternate() default {};
}
