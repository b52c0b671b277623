package app.core;

/** A member source whose members are constructors. */
public class ConstructorSource extends MemberSource {
    public ConstructorSource(Object outer) {
        // outer is handed to MemberSource unchanged.
        super(outer);
    }
}
