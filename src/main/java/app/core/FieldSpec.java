/*
 * Mutable settings record for one field. The constructor fixes a NamedSpec built from the string
 * and instructions, and the required flag. Every other public field can be assigned later, and no
 * method reads them here.
 */
package app.core;

public final class FieldSpec {
    public final NamedSpec spec;
    public final boolean required;
    /** The settings FieldOptions copies from a built spec; they keep their defaults until set. */
    public Object defaultValue, extra;
    public FieldFormat options;
    public String[] names;
    public String name, label, description, shortName, hint, text;
    /**
     * Only enabled starts as true; deprecated, visible, nullable and packed start as false.
     */
    public boolean deprecated, visible, nullable, packed, enabled = true;
    public TypeDescriptor typeDescriptor;
    public ParamSpec<?>[] params;
    public FieldSource source;
    public Availability state = Availability.UNAVAILABLE;
    public FieldGroup group;
    public Iterable<String> choices;
    public FieldVisitor visitor;
    public ValueReader reader;
    public FieldValueSetter writer;
    public FieldScope checker;
    public ScopeKind scope = ScopeKind.LOCAL;

    public FieldSpec(String str, Instructions instructions, boolean z) {
        this.spec = new NamedSpec(str, instructions);
        this.required = z;
    }
}
