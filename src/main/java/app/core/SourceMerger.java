package app.core;

/** Merges members into a class spec taken from a source; build gives the merged spec. */
public abstract class SourceMerger {
    /** The spec or spec source the merge starts from. */
    public final Object source;

    public SourceMerger(ClassSpec spec) {
        this.source = spec;
    }

    public SourceMerger(ClassSpecSource source) {
        this.source = source;
    }

    public abstract ClassSpec build();

    public abstract void exclude(Exprs member);

    public ClassMemberMerger asClassMemberMerger() {
        return null;
    }

    public SourceMerger asSourceMerger() {
        return this;
    }
}
