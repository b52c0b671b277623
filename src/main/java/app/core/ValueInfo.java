package app.core;

/** What an analysis knows of a value. */
public class ValueInfo {
    /** The constant this value is known to be, or null when it is not known to be constant. */
    public AnalysisConstant getLineInfo() {
        return this instanceof AnalysisConstant ? (AnalysisConstant) this : null;
    }
}
