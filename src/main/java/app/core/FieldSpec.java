package app.core;

public final class FieldSpec {
    public final NamedSpec spec;
    public final boolean required;

    /**
     * The name and instructions are wrapped in a single NamedSpec.
     */
    public FieldSpec(String str, Instructions instructions, boolean z) {
        this.spec = new NamedSpec(str, instructions);
        this.required = z;
    }
}
