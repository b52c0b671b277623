package app.core;

/** A built section: its flags, descriptor and node, the target it covers and its span. */
public class SectionData {
    public final Flags flags;
    public final Object descriptor;
    public final TargetNode node;
    public final Object target;
    public final int start;
    public final int end;

    /**
     * Copies the builder's fields at construction, so later changes to the builder don't reach
     * this object.
     */
    public SectionData(SectionDataBuilder builder) {
        this.flags = builder.flags;
        this.descriptor = builder.descriptor;
        this.node = builder.node;
        // Target also takes the builder's node, since the builder has no target field, so target
        // and node are the same object.
        this.target = builder.node;
        this.start = builder.start;
        this.end = builder.end;
    }

    public static SectionDataBuilder builder() {
        return new SectionDataBuilder();
    }
}
