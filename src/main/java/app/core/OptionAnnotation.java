package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field or method as a command line option, with how it is parsed and shown. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface OptionAnnotation {
    /** Whether the default value is shown in the usage help. */
    enum Visibility {
        ALWAYS,
        ON_DEMAND,
        NEVER
    }

    // names has no default, so every use of the annotation must give it.
    String[] names();

    boolean required() default false;

    boolean help() default false;

    boolean usageHelp() default false;

    boolean versionHelp() default false;

    String[] description() default {};

    String descriptionKey() default "";

    String arity() default "";

    String paramLabel() default "";

    boolean hideParamSyntax() default false;

    boolean interactive() default false;

    Class<?>[] converter() default {};

    String split() default "";

    String splitSynopsisLabel() default "";

    boolean hidden() default false;

    // This sentinel string stands for "no default given" and is never taken as a real default.
    String defaultValue() default "__no_default_value__";

    Visibility showDefaultValue() default Visibility.ON_DEMAND;

    Class<? extends Iterable<String>> completionCandidates() default NoCompletionCandidates.class;

    boolean negatable() default false;

    String fallbackValue() default "";

    // -1 is the value left when no order is set.
    int order() default -1;

    ScopeMode scope() default ScopeMode.LOCAL;

    Class<?> parameterConsumer() default NullParameterConsumer.class;
}
