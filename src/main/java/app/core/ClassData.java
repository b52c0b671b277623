package app.core;

/** A declared class, known by its name. */
public class ClassData extends TypeElement {
    public final String name;

    public ClassData(String name) {
        // The name is fixed at construction; nothing here renames the class.
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
