package app.core;

/** The type of the value that a numeric operation writes. */
public class ResultTypes {
    public static NumericType of(NumericType type) {
        switch (type) {
            case BYTE:
            case CHAR:
            case SHORT:
                // narrow results are computed and kept as int
                return NumericType.INT;
            // Any other type, INT included, comes back unchanged.
            default:
                return type;
        }
    }
}
