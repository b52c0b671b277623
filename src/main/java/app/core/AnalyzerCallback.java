package app.core;

/** The analyzer's answers as functions, by kind: 8 gives the lattice element it holds for a value. */
public class AnalyzerCallback implements PlaceholderFunction {
    public final ReachabilityAnalyzer2 analyzer;
    public final int kind;

    public AnalyzerCallback(ReachabilityAnalyzer2 analyzer, int kind) {
        this.analyzer = analyzer;
        this.kind = kind;
    }

    @Override
    public ExprNode apply(StepRef value) {
        switch (kind) {
            // Only kind 8 is answered; any other kind throws on the first apply, not when the
            // callback is made.
            case 8:
                return analyzer.valueOf(value);
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
