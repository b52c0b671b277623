package app.core;

/**
 * Cache key of a URI model: keys of equal URIs are equal.
 */
public class UriKey implements Key {
    public final Object uri;

    /**
     * uri must not be null, because equals and hashCode call it directly.
     */
    public UriKey(Object uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UriKey && uri.equals(((UriKey) o).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return "UriKey{uri=" + uri + "}";
    }
}
