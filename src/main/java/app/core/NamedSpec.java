package app.core;

/** A name with the instructions that go with it. */
public class NamedSpec {
    /**
     * The name the instructions belong to.
     */
    public final String name;
    public final Instructions instructions;

    public NamedSpec(String name, Instructions instructions) {
        this.name = name;
        this.instructions = instructions;
    }
}
