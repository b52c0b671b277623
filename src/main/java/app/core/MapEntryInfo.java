package app.core;

/** How the key and value of a map field entry are encoded, and their defaults. */
public class MapEntryInfo<T, U> {
    public final FieldKind keyCodec;
    public final T defaultKey;
    public final FieldKind valueCodec;
    public final U defaultValue;

    /**
     * The defaults are stored as given, not checked against the codecs.
     */
    public MapEntryInfo(FieldKind keyCodec, T defaultKey, FieldKind valueCodec, U defaultValue) {
        this.keyCodec = keyCodec;
        this.defaultKey = defaultKey;
        this.valueCodec = valueCodec;
        this.defaultValue = defaultValue;
    }
}
