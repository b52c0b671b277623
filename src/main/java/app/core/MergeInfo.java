package app.core;

/** What evaluating an instruction gave, and whether its replacement goes in directly. */
public class MergeInfo {
    public final EvalResult result;
    public final boolean direct;

    public MergeInfo(EvalResult result, boolean direct) {
        this.result = result;
        this.direct = direct;
    }

    /** No rule: nothing is assumed of the member. */
    public static final MergeInfo NONE = new MergeInfo(EmptyResult.EMPTY, false);

    /**
     * What both rules say together: the value either assumes (this one's first), and free of side
     * effects when either says so.
     */
    public MergeInfo merge(MergeInfo other) {
        if (other == null || other == NONE) {
            return this;
        }
        if (this == NONE) {
            return other;
        }
        // An empty or null value means nothing is assumed, so the other's value fills in;
        // otherwise this one's value wins even when the other has one.
        EvalResult value = result instanceof EmptyResult || result == null ? other.result : result;
        return new MergeInfo(value, direct || other.direct);
    }
}
