package app.core;

/** Collects the parts of a {@link SectionData}. */
public class SectionDataBuilder {
    public Flags flags;
    public Object descriptor;
    public TargetNode node;
    public int start;
    public int end;

    /**
     * Each build makes a new SectionData from the current fields, so the builder can be reused.
     */
    public SectionData build() {
        return new SectionData(this);
    }
}
