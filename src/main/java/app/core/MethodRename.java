package app.core;

/** A method's new name, recorded by unification. */
public class MethodRename {
    /**
     * Only the new name; the old one isn't kept here.
     */
    public final String name;

    public MethodRename(String name) {
        this.name = name;
    }
}
