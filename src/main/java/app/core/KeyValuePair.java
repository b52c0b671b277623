package app.core;

/**
 * An immutable key and value; the marker argument is not kept.
 */
public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value, Marker marker) {
        this.key = key;
        this.value = value;
    }
}
