package app.core;

/** Something with a fixed name. */
public class Named {
    /**
     * Final, so the name never changes after construction.
     */
    public final String name;

    public Named(String name) {
        this.name = name;
    }
}
