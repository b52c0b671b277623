package app.core;

import java.util.function.Consumer;

/** Adds each rewritten extra annotation to a property extension. */
public class ExtraAnnotationAdder implements Consumer {
    public final PropertyExtension target;
    /**
     * Stored but never read by accept.
     */
    public final int kind;

    public ExtraAnnotationAdder(PropertyExtension target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object annotation) {
        // Appended in arrival order; duplicates are kept.
        target.extraAnnotations.add(annotation);
    }
}
