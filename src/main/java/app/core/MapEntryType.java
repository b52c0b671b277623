package app.core;

/** How the entries of a map field are written: the wire types and default values of key and value. */
public class MapEntryType<T, U> {
    public final FieldType keyType;
    public final T defaultKey;
    public final FieldType valueType;
    public final U defaultValue;

    /**
     * Keeps the four parts as given; nothing is checked or copied.
     */
    public MapEntryType(FieldType keyType, T defaultKey, FieldType valueType, U defaultValue) {
        this.keyType = keyType;
        this.defaultKey = defaultKey;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
