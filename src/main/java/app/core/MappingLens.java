package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * How the passes that moved or merged members renamed the references to them; a member that is in
 * no map keeps its reference.
 */
public class MappingLens {
    /** Original field to the field it became. */
    public final Map fieldMap = new HashMap();

    /** Original type to the type it became. */
    public final Map typeMap = new HashMap();

    /**
     * The field that a reference to field names now. codeLens is the lens the code was last
     * rewritten with; null when it was never rewritten.
     */
    public FieldNode2 lookupField(Object codeLens, FieldNode2 field) {
        // codeLens is not read; only fieldMap decides. A field that is a key mapped to null gives
        // null here, not the field.
        return (FieldNode2) fieldMap.getOrDefault(field, field);
    }

    /** The type that a reference to type names now. */
    public AccessKind lookupType(AccessKind type) {
        // Looks up one step only: if the type it maps to is itself a key, that second entry is not
        // followed.
        return (AccessKind) typeMap.getOrDefault(type, type);
    }

    /** The type a class literal of type names now. */
    public AccessKind resolve(AccessKind type) {
        return lookupType(type);
    }

    /** The type that a reference to type names now, as the given lookup mode asks (DEFAULT: lookupType). */
    public AccessKind mapType(LookupMode mode, AccessKind type) {
        // mode is not read, so every mode gives the lookupType result.
        return lookupType(type);
    }
}
