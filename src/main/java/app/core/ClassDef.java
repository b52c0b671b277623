package app.core;

import java.util.ArrayList;
import java.util.List;

/** A class of the program: its type, supertype, descriptor, origin and methods. */
public class ClassDef {
    public final AccessKind type;
    public AccessKind superType;
    public EncodedName descriptor;
    public Origin origin;
    public final List methods = new ArrayList();

    public ClassDef(AccessKind type, AccessKind superType, Origin origin) {
        this.type = type;
        this.superType = superType;
        this.origin = origin;
    }

    public boolean hasMethods() {
        return !methods.isEmpty();
    }

    public String toDisplayString() {
        return type.displayName();
    }
}
