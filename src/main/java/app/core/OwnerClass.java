package app.core;

/** The class that owns a field being loaded. */
public class OwnerClass {
    public final Class type;

    public OwnerClass(Class type) {
        this.type = type;
    }
}
