package app.core;

/** A resolved member together with the class that declares it. */
public class TypedRangePair {
    public final Edge holder;
    public final MethodRef2 member;

    public TypedRangePair(Edge holder, MethodRef2 member) {
        this.holder = holder;
        this.member = member;
    }

    public static TypedRangePair of(Edge holder, MethodRef2 member) {
        return new TypedRangePair(holder, member);
    }

    public boolean isStatic() {
        return member != null && member.isStatic();
    }

    /** The member's access flags, or null when its definition is not known. */
    public AccessFlags memberFlags() {
        // No member means no flags, which accessibleFrom treats as not accessible.
        if (member == null) {
            return null;
        }
        // Flags come from what the reference points at; any other target also gives null.
        if (member.target instanceof EncodedMember) {
            return ((EncodedMember) member.target).flags;
        }
        if (member.target instanceof MethodDefinition) {
            return ((MethodDefinition) member.target).flags;
        }
        return null;
    }

    /**
     * Whether the member is accessible from context (a class, a member with its holder, or a type):
     * the class it was first looked up in must be accessible, then a public member is, a private one
     * only from the same nest, a package-private one from the same package, and a protected one from
     * the same package or a subclass of the holder. Unknown flags or context count as not accessible.
     */
    public SingletonOption accessibleFrom(Edge initialHolder, Object context, GraphModel appInfo) {
        AccessKind contextType = typeOf(context);
        AccessFlags flags = memberFlags();
        // Any unknown piece denies access.
        if (contextType == null || flags == null || holder == null || initialHolder == null) {
            return SingletonOption.DISABLED;
        }
        // Both classes must be reachable, e.g. a public member of a package-private holder in
        // another package is denied.
        if (!isClassAccessible(initialHolder, contextType) || !isClassAccessible(holder, contextType)) {
            return SingletonOption.DISABLED;
        }
        if (flags.isPublic()) {
            return SingletonOption.ENABLED;
        }
        // Checked before the package rule, so a private member in the same package still needs a
        // shared nest.
        if (flags.isPrivate()) {
            return isNestMate(contextType, appInfo) ? SingletonOption.ENABLED : SingletonOption.DISABLED;
        }
        // Reached by protected and package-private members alike; the same package grants either.
        if (holder.type != null && holder.type.inSamePackage(contextType)) {
            return SingletonOption.ENABLED;
        }
        // Outside the package only protected members get through, and only along the superclass
        // chain.
        if (flags.isProtected() && isSubclass(contextType, holder.type, appInfo)) {
            return SingletonOption.ENABLED;
        }
        return SingletonOption.DISABLED;
    }

    private static AccessKind typeOf(Object context) {
        if (context instanceof AccessKind) {
            return (AccessKind) context;
        }
        if (context instanceof Edge) {
            return ((Edge) context).type;
        }
        if (context instanceof MethodRef2) {
            return typeOf(((MethodRef2) context).holder);
        }
        if (context instanceof TypedRangePair) {
            return typeOf(((TypedRangePair) context).holder);
        }
        return null;
    }

    private static boolean isClassAccessible(Edge clazz, AccessKind contextType) {
        // A class with no type is reachable only when public.
        return clazz.access.isPublic() || (clazz.type != null && clazz.type.inSamePackage(contextType));
    }

    private boolean isNestMate(AccessKind contextType, GraphModel appInfo) {
        // The holder's own type always counts, without a lookup in appInfo.
        if (contextType.equals(holder.type)) {
            return true;
        }
        Edge contextClass = appInfo == null ? null : appInfo.findInfo(contextType);
        return contextClass != null && holder.isNestMember() && contextClass.isNestMember()
                && holder.nestHost().equals(contextClass.nestHost());
    }

    private static boolean isSubclass(AccessKind type, AccessKind ancestor, GraphModel appInfo) {
        java.util.Set<AccessKind> seen = new java.util.HashSet<>();
        // seen stops a cyclic superclass chain from looping; a class not found in appInfo ends the
        // walk.
        for (AccessKind current = type; current != null && seen.add(current); ) {
            if (current.equals(ancestor)) {
                return true;
            }
            Edge definition = appInfo == null ? null : appInfo.findInfo(current);
            current = definition == null ? null : definition.superKind;
        }
        return false;
    }
}
