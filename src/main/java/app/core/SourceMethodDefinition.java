package app.core;

/**
 * The definition of a method that a method source stands for: reference is the dex method, and
 * the member reference of MemberDefinition names the same method by holder and name.
 */
public class SourceMethodDefinition extends MemberDefinition {
    public final Symbol reference;

    public SourceMethodDefinition(Symbol reference, int access) {
        // reference must not be null. A null name becomes the string "null" in the member
        // reference.
        super(new MemberReference(reference.holder, String.valueOf(reference.name)), access);
        this.reference = reference;
    }
}
