package app.core;

/** Rule on an int value and the range it must fall in. */
public abstract class RangeRule {
    public final FrameState3 source;
    public final FrameKind frameKind;
    /** Values inside the range that a negated rule still rejects. */
    public final java.util.Set<Integer> excluded = new java.util.HashSet<>();

    public RangeRule(FrameState3 source, FrameKind frameKind) {
        this.source = source;
        this.frameKind = frameKind;
    }

    /**
     * The rule's kind code; each subclass decides which value it returns.
     */
    public abstract int kind();

    /**
     * Whether the value passes this rule for the range from low to high.
     */
    public abstract boolean matches(int value, int low, int high);
}
