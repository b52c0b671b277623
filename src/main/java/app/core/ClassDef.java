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
    /** The interfaces the class implements, in declaration order. */
    public final List<AccessKind> interfaces = new ArrayList<>();

    public ClassDef(AccessKind type, AccessKind superType, Origin origin) {
        this.type = type;
        this.superType = superType;
        this.origin = origin;
    }

    /** The immediate supertypes: the superclass, when there is one, then the interfaces. */
    public List<AccessKind> getSupertypes() {
        List<AccessKind> supertypes = new ArrayList<>(interfaces.size() + 1);
        if (superType != null) {
            supertypes.add(superType);
        }
        supertypes.addAll(interfaces);
        return supertypes;
    }

    public boolean hasMethods() {
        return !methods.isEmpty();
    }

    public String toDisplayString() {
        return type.displayName();
    }
}
