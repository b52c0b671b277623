package app.core;

/** A position sections start from: its source, its mode and the section data there. */
public class SectionPosition {
    public final SourceExpression source;
    public final Mode mode;
    public final SectionData data;

    /**
     * Stores the parts as given; none is checked for null.
     */
    public SectionPosition(SourceExpression source, Mode mode, SectionData data) {
        this.source = source;
        this.mode = mode;
        this.data = data;
    }

    public SourceExpression getSource() {
        return source;
    }

    public Mode getMode() {
        return mode;
    }

    /** Whether a section is laid out normally or in the alternate way. */
    public enum Mode {
        NORMAL,
        ALTERNATE;

        /**
         * Only ALTERNATE answers true.
         */
        public boolean isAlternate() {
            return this == ALTERNATE;
        }
    }
}
