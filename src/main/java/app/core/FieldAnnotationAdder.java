package app.core;

import java.util.function.Consumer;

/** Adds each rewritten field annotation to a property extension. */
public class FieldAnnotationAdder implements Consumer {
    public final PropertyExtension target;
    public final int kind;

    public FieldAnnotationAdder(PropertyExtension target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object annotation) {
        // Appended in visit order; an annotation seen twice is added twice.
        target.fieldAnnotations.add(annotation);
    }
}
