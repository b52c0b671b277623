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

    /** Writes a value's header byte: the argument in the upper three bits, the kind below. */
    public static void writeHeader(ValueKind kind, int arg, ByteWriter out) {
        out.putByte((arg << 5) | kind.getNumber());
    }
}
