package app.core;

/**
 * An entry of an immutable map. A plain entry may be put into another immutable map as it is; an
 * entry chained to others in a hash bucket may not (there is none of that kind here yet).
 */
public class ImmutableEntry extends LinkedBase {
    public ImmutableEntry(Object key, Object value) {
        super(key, value);
    }

    public boolean isReusable() {
        // This is always true for a plain entry, so it may be put into another map as it is.
        return true;
    }
}
