package app.core;

import java.util.function.Consumer;
import java.util.function.Function;

/** Gives, for one annotation of a type parameter, the step that takes a visitor through it. */
public final class AnnotationTraceFunction implements Function {
    /**
     * Holds no state, so the one instance serves every caller.
     */
    public static final AnnotationTraceFunction INSTANCE = new AnnotationTraceFunction();

    @Override
    public Object apply(Object annotation) {
        MetadataElement element = (MetadataElement) annotation;
        // Nothing is visited until the returned consumer is given an Env.
        return (Consumer) visitor -> element.visitChildren((Env) visitor);
    }
}
