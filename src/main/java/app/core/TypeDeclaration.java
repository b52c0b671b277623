package app.core;

/**
 * A declared type, known by its name.
 */
public class TypeDeclaration {
    public final String name;

    public TypeDeclaration(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
