package app.core;

/** A name in generated code; identifiers with equal names are equal, so they can be interned. */
public class Identifier extends CodeVisitable {
    public final String name;

    public Identifier(String name) {
        this.name = name;
    }

    /** An identifier refers to no other items, so there is nothing for the visitor. */
    @Override
    public void visit(Base visitor) {
    }

    @Override
    public boolean equals(Object o) {
        // Only the name is compared, so identifiers with the same name work as the same key in
        // maps and sets.
        return o instanceof Identifier && name.equals(((Identifier) o).name);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal names give equal hash codes.
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
