package app.core;

/** What constant folding knows of a value that is one constant: the constant instruction. */
public class AnalysisConstant extends ValueInfo {
    public final LongConstant constant;

    public AnalysisConstant(LongConstant constant) {
        this.constant = constant;
    }
}
