package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an AST transform class with the compilation phase it runs in.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TransformationAnnotation {
    /**
     * TransformRegistry reads this by reflection, which is why it has RUNTIME retention; the phase
     * picks the operation queue.
     */
    CompilationPhase phase();
}
