package app.core;

/** What the type cache keeps for one type key: the key, and the value resolved for it once known. */
public class CachedType {
    public final TypeKey key;
    public volatile Object resolved;

    public CachedType(TypeKey key) {
        this.key = key;
    }
}
