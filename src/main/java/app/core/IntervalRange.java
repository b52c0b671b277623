package app.core;

/**
 * Leaf range spanning start to end; it reports an arity of 3 yet never matches any triple.
 */
public final class IntervalRange extends BaseRange {
    public final int start;
    public final int end;
    public boolean initialized;
    public boolean dirty;
    public Holder owner;

    public IntervalRange(Parent parent, int i, int i2, Holder o) {
        super(parent);
        this.start = i;
        // Start and end are stored as given; their order is not checked.
        this.end = i2;
        this.owner = o;
    }

    @Override
    public int getArity() {
        return 3;
    }

    @Override
    public boolean isLeaf() {
        return true;
    }

    @Override
    public boolean matches(int i, int i2, int i3) {
        return false;
    }
}
