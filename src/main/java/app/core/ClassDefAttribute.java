package app.core;

/** An entry that ClassDefinition.addAttribute appends to its attributes list. */
public class ClassDefAttribute extends AttributeSpec {
    public int access;
    public final String name;

    public ClassDefAttribute(int access, String name) {
        // access may be reassigned later; name is fixed once created.
        this.access = access;
        this.name = name;
    }
}
