package app.core;

/** A field of a class model: its name and modifiers. */
public class FieldModel {
    public String name;
    public int modifiers;

    public FieldModel() {
    }

    public FieldModel(String name, int modifiers) {
        this.name = name;
        this.modifiers = modifiers;
    }

    public String getName() {
        return name;
    }
}
