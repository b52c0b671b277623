package app.core;

/** A field's new name, recorded by unification. */
public class FieldRename {
    /**
     * Final, so a recorded name can't change after construction.
     */
    public final String name;

    public FieldRename(String name) {
        this.name = name;
    }
}
