package app.core;

/** A field of a class model: its name and modifiers. */
public class FieldModel extends Item2 {
    public String name;
    public int modifiers;
    /** The field's type; null when not known. */
    public ClassModel type;

    /**
     * Leaves name null, modifiers 0 and type null for the caller to set.
     */
    public FieldModel() {
    }

    public FieldModel(String name, int modifiers) {
        this.name = name;
        this.modifiers = modifiers;
    }

    public FieldModel(String name, int modifiers, ClassModel type) {
        this(name, modifiers);
        this.type = type;
    }

    public String getName() {
        return name;
    }
}
