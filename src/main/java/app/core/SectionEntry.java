package app.core;

/** A section made from a source: the source and the built section data. */
public class SectionEntry {
    public final SourceExpression source;
    public final SectionData data;
    /**
     * Starts NORMAL and is the only part that can change after construction.
     */
    public SectionPosition.Mode mode = SectionPosition.Mode.NORMAL;

    public SectionEntry(SourceExpression source, SectionData data) {
        this.source = source;
        this.data = data;
    }

    public SourceExpression getSource() {
        return source;
    }

    public SectionPosition.Mode getMode() {
        return mode;
    }
}
