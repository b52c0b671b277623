package app.core;

/** What a key is applied to: it takes the type id that the key names. */
public class TypeTarget {
    /**
     * Plain mutable field; zero until something assigns the id the key names.
     */
    public int typeId;
}
