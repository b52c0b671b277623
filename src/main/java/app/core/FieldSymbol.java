package app.core;

/** A field reference as a member symbol: the field a method handle or a field state names. */
public class FieldSymbol extends FieldNode2 implements MemberSymbol {
    public FieldSymbol(AccessKind holder, AccessKind type, AccessModeHandle name) {
        super(holder, type, name);
    }

    @Override
    public FieldSymbol asField() {
        // The covariant return lets callers reach the field symbol without a cast.
        return this;
    }
}
