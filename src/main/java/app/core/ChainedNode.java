package app.core;

/**
 * Receives the parts of a Kotlin value parameter (KmValueParameterVisitor-like). This base visits
 * nothing: its type visits answer null, so the type is skipped.
 */
public class ChainedNode {
    /** The visitor of the parameter's type, or null to skip it. */
    public Holder2 visitType(int flags) {
        // Null tells the caller to skip the type; a subclass returns a visitor to receive it.
        return null;
    }

    /** The visitor of the element type of a vararg parameter, or null to skip it. */
    public Holder2 visitVarargElementType(int flags) {
        return null;
    }

    /** The parameter is complete. */
    public void visitEnd() {
    }
}
