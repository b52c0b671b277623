package app.core;

/** A declaration read from source: its name (in its namespace), its type and where it starts. */
public class NamedDeclaration {
    public final NamedRef ref;
    public final TypeNode type;
    /**
     * -1 means the position is not known yet. The same holds for column.
     */
    public int line = -1;
    public int column = -1;

    public NamedDeclaration(NamedRef ref, TypeNode type) {
        this.ref = ref;
        this.type = type;
    }
}
