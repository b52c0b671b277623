package app.core;

/** A symbol that names a field or method of a class. */
public interface MemberSymbol {
    /** This symbol as a field; null for a method (a field symbol answers itself). */
    default FieldSymbol asField() {
        // A field symbol must override this to return itself.
        return null;
    }
}
