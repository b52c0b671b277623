package app.core;

/** What an analysis knows of a value: one constant (AnalysisConstant) or no single constant (NonConstantValue). */
public abstract class ValueInfo extends ExprNode {
    /** The constant this value is known to be, or null when it is not known to be constant. */
    public AnalysisConstant getLineInfo() {
        // Answers this itself when it is an AnalysisConstant, and null for a NonConstantValue.
        return this instanceof AnalysisConstant ? (AnalysisConstant) this : null;
    }
}
