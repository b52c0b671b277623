package app.core;

/** What evaluating an instruction gave, and whether its replacement goes in directly. */
public class MergeInfo {
    public final EvalResult result;
    public final boolean direct;

    public MergeInfo(EvalResult result, boolean direct) {
        this.result = result;
        this.direct = direct;
    }
}
