package app.core;

/**
 * An encoded constant value. Each kind overrides the as method that names it; for every other
 * kind it answers null.
 */
public class EncodedValue {
    public AnnotationValue asAnnotation() {
        return null;
    }

    public FloatValue asFloat() {
        return null;
    }

    public ItemBasedStringValue asItemBased() {
        return null;
    }
}
