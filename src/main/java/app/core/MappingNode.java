package app.core;

/** A named target of a mapping. */
public class MappingNode {
    public final String name;

    public MappingNode(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Returns the name as it is, so a null name makes toString return null.
        return this.name;
    }
}
