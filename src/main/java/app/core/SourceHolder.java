package app.core;

public final class SourceHolder {
    /**
     * Shared instance built from both parts' defaults.
     */
    public static final SourceHolder EMPTY = new SourceHolder(LeftPart.DEFAULT, RightPart.DEFAULT);

    public final LeftPart left;
    public final RightPart right;
    /** The value a resolution through this source binds; null until one is given. */
    public Object value;

    public SourceHolder(LeftPart left, RightPart r, SyntheticMarker u) {
        this.left = left;
        this.right = r;
    }

    public SourceHolder(LeftPart left, RightPart r) {
        this.left = (LeftPart) left;
        this.right = (RightPart) r;
    }

    /**
     * Emptiness depends only on the right part's entries. The left part is ignored.
     */
    public final boolean isEmpty() {
        return right.entries.isEmpty();
    }
}
