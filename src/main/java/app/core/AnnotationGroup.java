package app.core;

/** The annotations of a method's parameters, one entry per parameter. */
public class AnnotationGroup {
    public final AnnotationValue[] values;

    public AnnotationGroup(AnnotationValue[] values) {
        // Held as given, not copied; entry i belongs to parameter i.
        this.values = values;
    }
}
