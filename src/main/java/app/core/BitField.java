package app.core;

/**
 * A value stored in a bit range of an integer flags word.
 */
public final class BitField {
    /**
     * A field covers bits offset to offset plus width minus one of the flags word.
     */
    public final int offset, width;
    public final int value;

    static {
        // Built during class initialization, so these sources are read as soon as BitField loads.
        new BitField(ValueSources.FLAG_FIELD, 1);
        final ValueSource3 visibility = ValueSources.VISIBILITY;
        // The named check reports which source was missing instead of failing later inside the
        // constructor.
        AbstractFlow.checkNotNullNamed(visibility, "VISIBILITY");
        new BitField(visibility, 0);
        new BitField(visibility, 1);
        new BitField(visibility, 2);
        new BitField(visibility, 3);
        new BitField(visibility, 4);
        new BitField(visibility, 5);
        final ValueSource3 modality = ValueSources.MODALITY;
        AbstractFlow.checkNotNullNamed(modality, "MODALITY");
        new BitField(modality, 0);
        new BitField(modality, 1);
        new BitField(modality, 2);
        new BitField(modality, 3);
    }
    
    public BitField(final int offset, final int width, final int value) {
        this.offset = offset;
        this.width = width;
        this.value = value;
    }
    
    public BitField(final ValueSource3 source, final int value) {
        this(source.lowerBound, source.upperBound, value);
    }
    
    /**
     * For offset 3 and width 2, flags 0b11000 shifts to 0b11, masks with 0b11 and matches value 3.
     */
    public final boolean matches(final int flags) {
        // Shift the integer right by offset, then mask by the width of the field.
        return ((flags >>> offset) & ((1 << width) - 1)) == value;
    }
}
