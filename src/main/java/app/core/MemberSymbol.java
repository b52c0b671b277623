package app.core;

/** A symbol that names a field or method of a class. */
public class MemberSymbol extends Symbol {
    /** This symbol as a field; null for a method (a field symbol answers itself). */
    public FieldSymbol asField() {
        return null;
    }
}
