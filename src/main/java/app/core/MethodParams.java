package app.core;

/** The parameter types of a method proto, in order. */
public class MethodParams {
    public static final MethodParams EMPTY = new MethodParams(new TypeRef[0]);

    public final TypeRef[] values;

    public MethodParams(TypeRef[] values) {
        // Held as given, not copied, so writes to the array show here.
        this.values = values;
    }

    public int size() {
        return values.length;
    }
}
