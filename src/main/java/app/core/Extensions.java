package app.core;

/** A key under which an item carries an extension; keys compare by identity. */
public class Extensions {
    /** The marker extension: an item that carries it is left out of index tracking. */
    public static final Extensions MARKER = new Extensions("marker");

    /**
     * Used only by toString. Two keys with the same name are still distinct keys.
     */
    public final String name;

    public Extensions(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
