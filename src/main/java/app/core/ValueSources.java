package app.core;

/**
 * The fields at the bottom of a declaration's flags word: the has-annotations bit, then the
 * visibility (6 values, 3 bits), then the modality (4 values, 2 bits).
 */
public final class ValueSources {
    public static final ValueSource3 FLAG_FIELD = new BooleanFlag(0);
    /**
     * Bit 0 is the flag, bits 1–3 the visibility and bits 4–5 the modality. For example, flags
     * 0b100111 (39) give the flag set, visibility 3 and modality 2.
     */
    public static final ValueSource3 VISIBILITY = new IndexField(1, 3);
    public static final ValueSource3 MODALITY = new IndexField(4, 2);

    private ValueSources() {
    }

    /** A field whose value is the index its bits hold. */
    public static final class IndexField extends ValueSource3 {
        public IndexField(int offset, int width) {
            super(offset, width, 0);
        }

        @Override
        public Object decode(int flags) {
            return (flags >>> lowerBound) & ((1 << upperBound) - 1);
        }
    }
}
