package app.core;

/**
 * A member of a program class as the program holds it: its reference (key), its access flags and
 * the class it belongs to, cleared when the member leaves that class.
 */
public abstract class EncodedMember extends AbstractDescriptor2 {
    public AccessFlags flags;
    /**
     * Not final, so it can be cleared to null when the member leaves its class.
     */
    public Exprs owner;

    public EncodedMember(Config2 key, Owner entries, AccessFlags flags, Exprs owner) {
        super(key, entries, false, null);
        this.flags = flags;
        this.owner = owner;
    }
}
