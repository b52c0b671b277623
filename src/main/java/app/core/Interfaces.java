package app.core;

/** The interfaces a visited class declares; DEFAULT declares none. */
public class Interfaces {
    /**
     * A shared instance with a zero-length array, so a loop over its names does nothing.
     */
    public static final Interfaces DEFAULT = new Interfaces(new String[0]);

    public final String[] names;

    public Interfaces(String[] names) {
        // Keeps the caller's array itself, so later changes to it show here.
        this.names = names;
    }
}
