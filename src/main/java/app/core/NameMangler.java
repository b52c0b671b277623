package app.core;

/** Mangles names on behalf of an owner. */
public class NameMangler {
    /**
     * The owner the names are mangled on behalf of.
     */
    public final Object owner;

    public NameMangler(Object owner) {
        this.owner = owner;
    }
}
