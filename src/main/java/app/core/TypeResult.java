package app.core;

/** An element of the value type lattice; the primitive types override the tests below. */
public class TypeResult {

    /** This type as a class type, or null when it is of another kind. */
    public ClassLattice asClass() {
        return null;
    }

    /**
     * The type of a value of the field: a merge of its values may be null, the default value made
     * for it (RECEIVER) is never null.
     */
    public static TypeResult create(FieldNode2 field, ValueKind kind, Context4 context) {
        // Only RECEIVER values are known to be non-null; every other kind of value may be null.
        return of(field.type, kind == ValueKind.RECEIVER ? Mode.NOT_NULL : Mode.NULLABLE, context);
    }

    /** The type of the given type with the given nullability; making it needs no context. */
    public static TypeResult of(AccessKind type, Mode nullability) {
        return of(type, nullability, null);
    }

    /** The type of a value of type with the given nullability qualifier. */
    public static TypeResult create(AccessKind type, Qualifier qualifier, Context4 context) {
        return of(type, qualifier, context);
    }

    /**
     * The element of a dex type: the primitive element of a primitive type, an array element of
     * its member type's element, or a class type; reference elements take the given nullability
     * (NOT_NULL, else null is one of their values). Class types made here read the class
     * hierarchy through context.
     */
    public static TypeResult of(AccessKind type, Mode nullability, Context4 context) {
        // Anything but NOT_NULL maps to DEFAULT, which admits null.
        Qualifier qualifier = nullability == Mode.NOT_NULL ? Qualifier.NOT_NULL : Qualifier.DEFAULT;
        if (type.isPrimitive()) {
            // Only F, J and D get their own elements; every other primitive letter shares
            // TypeConstants2.DEFAULT.
            switch (type.name.charAt(0)) {
                case 'F':
                    return FloatType.INSTANCE;
                case 'J':
                    return LongType.INSTANCE;
                case 'D':
                    return DoubleType.INSTANCE;
                default:
                    return TypeConstants2.DEFAULT;
            }
        }
        if (type.isArray()) {
            // Drops one '[': "[[I" gives the member "[I", which is made as an array of int in
            // turn.
            AccessKind member = new AccessKind(new AccessModeHandle(type.name.substring(1)));
            // Members are always nullable; only the outer array takes the nullability given.
            return new IdentifierInfo(of(member, Mode.NULLABLE, context), qualifier);
        }
        // A new class element every call; resolve() gives the shared one.
        return new StateNode(type, qualifier, new ValueSet(), null, new MultiSlotCache());
    }

    /** The type of the given class type, nullable unless the qualifier is NOT_NULL. */
    public static TypeResult of(AccessKind type, Qualifier nullability, Context4 context) {
        return of(type, nullability == Qualifier.NOT_NULL ? Mode.NOT_NULL : Mode.NULLABLE, context);
    }

    /** The class type of java.lang.String with the given nullability. */
    public static TypeResult classType(Context4 context, Qualifier nullability) {
        return of(context.classes.types.stringType, nullability == Qualifier.NOT_NULL ? Mode.NOT_NULL : Mode.NULLABLE, context);
    }

    // The shared element of each class type and nullability, as resolve() hands it out.
    private static final java.util.concurrent.ConcurrentHashMap<java.util.List<Object>, TypeResult> SHARED = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * The one shared element equal to this, so that values typed with it compare by identity: a
     * class type is interned by class and nullability; the primitive types are single instances
     * already, and an array type stays as it is.
     */
    public TypeResult resolve() {
        // Only class types are interned; every other element returns itself.
        if (!(this instanceof StateNode)) {
            return this;
        }
        StateNode node = (StateNode) this;
        // Keyed by class and qualifiers together; the first element stored for a key is kept and
        // handed to every later equal one. Entries are never removed.
        return SHARED.computeIfAbsent(java.util.Arrays.asList(node.key, node.qualifiers), key -> this);
    }

    /** This as an array type, or null when it is not one. */
    public IdentifierInfo getInfo() {
        return this instanceof IdentifierInfo ? (IdentifierInfo) this : null;
    }

    /**
     * The least element above both this and other: bottom and top are identities, null joins a
     * reference type by making it nullable, class types join at their closest common superclass,
     * arrays of one member type stay arrays, other reference types meet at Object, and
     * different primitive types or a primitive and a reference type only at top.
     */
    public TypeResult merge(Context4 context, TypeResult other) {
        // IdentityValue is the identity of the join: joining with it gives the other side.
        if (this == other || other instanceof IdentityValue) {
            return this;
        }
        if (this instanceof IdentityValue) {
            return other;
        }
        if (this instanceof TopType || other instanceof TopType) {
            return TopType.INSTANCE;
        }
        // Two elements that are not both reference types join to this only when they are of the
        // same class; otherwise the join is top.
        if (!(this instanceof QualifiedType) || !(other instanceof QualifiedType)) {
            return getClass() == other.getClass() ? this : TopType.INSTANCE;
        }
        QualifiedType left = (QualifiedType) this;
        QualifiedType right = (QualifiedType) other;
        // The joined qualifier serves the class, array and Object branches; the null branches
        // below do not use it.
        Qualifier qualifier = left.qualifier.with(right.qualifier);
        if (left instanceof ConstNullType) {
            // Null joined with a reference type gives that type with DEFAULT nullability, whatever
            // its own qualifier was.
            return right.withQualifier(Qualifier.DEFAULT);
        }
        if (right instanceof ConstNullType) {
            return left.withQualifier(Qualifier.DEFAULT);
        }
        if (left instanceof StateNode && right instanceof StateNode) {
            AccessKind common = commonSuperclass(((StateNode) left).key, ((StateNode) right).key, context);
            // When the common superclass is left's own class, left is reused with the joined
            // qualifier instead of making a new element.
            return common == ((StateNode) left).key ? left.withQualifier(qualifier)
                    : new StateNode(common, qualifier, new ValueSet(), null, new MultiSlotCache());
        }
        if (left instanceof IdentifierInfo && right instanceof IdentifierInfo) {
            TypeResult member = ((IdentifierInfo) left).type;
            // Arrays of different member types fall through to Object.
            if (member.equals(((IdentifierInfo) right).type)) {
                return left.withQualifier(qualifier);
            }
        }
        // Every other pair of reference types meets at Object with the joined qualifier.
        return new StateNode(context.classes.types.objectType, qualifier, new ValueSet(), null, new MultiSlotCache());
    }

    // The closest superclass of a that b is a subtype of; Object when the hierarchy is not known.
    static AccessKind commonSuperclass(AccessKind a, AccessKind b, Context4 context) {
        java.util.Set<AccessKind> seen = new java.util.HashSet<>();
        // seen ends the walk if the superclass chain loops back on itself.
        for (AccessKind candidate = a; candidate != null && seen.add(candidate); ) {
            // Walks up a's superclasses: if A extends B and b is a subclass of B but not of A, the
            // result is B.
            if (context.subtype(b, candidate).value) {
                return candidate;
            }
            Exprs definition = Exprs.from(context.lookup(candidate));
            // A class whose definition cannot be found ends the walk, and the result is Object.
            candidate = definition == null ? null : definition.secondaryKind;
        }
        return context.classes.types.objectType;
    }

    /** Whether this is a primitive type (int, float, long or double). */
    public boolean isPrecise() {
        return false;
    }

    /** Whether this is a single-width primitive (int or float), as opposed to long or double. */
    public boolean isFloating() {
        return false;
    }

    /** Whether this is a two-slot primitive (long or double). */
    public boolean isWide() {
        // Rests on subclasses: a precise type answering isFloating false counts as wide. This base
        // class is neither.
        return isPrecise() && !isFloating();
    }

    /** This type met with not-null: a reference type becomes non-null, any other stays as it is. */
    public TypeResult normalize() {
        return this instanceof QualifiedType ? ((QualifiedType) this).withQualifier(Qualifier.NOT_NULL) : this;
    }

    /** Whether this is a reference type (a class type or the null type). */
    public boolean isQualifiedType() {
        return this instanceof QualifiedType;
    }

    public QualifiedType asQualifiedType() {
        return this instanceof QualifiedType ? (QualifiedType) this : null;
    }

    /** This as a class type; null for every other kind. */
    public StateNode asEnvironment() {
        return this instanceof StateNode ? (StateNode) this : null;
    }

    /** This as an array type; null for every other kind. */
    public IdentifierInfo asWrapped() {
        return this instanceof IdentifierInfo ? (IdentifierInfo) this : null;
    }

    /** Whether a value of this type may be null: a reference type that is not known to be non-null. */
    public boolean isNullable() {
        // The reference check comes first because non-reference types report DEFAULT from
        // getQualifier yet are never nullable.
        return isQualifiedType() && getQualifier() != Qualifier.NOT_NULL;
    }

    /** The nullability of a reference type; the default one for any other. */
    public Qualifier getQualifier() {
        return this instanceof QualifiedType ? ((QualifiedType) this).qualifier : Qualifier.DEFAULT;
    }

    /** The class this type stands for, as a type reference; null for a type of another kind. */
    public TypeRef node() {
        // Both class-type forms give their key; arrays, primitives and the rest give null.
        if (this instanceof StateNode) {
            return ((StateNode) this).key;
        }
        if (this instanceof ClassLattice) {
            return ((ClassLattice) this).key;
        }
        return null;
    }

    /**
     * Whether this and other are the same type, nullability aside: class types of one class,
     * array types of matching member types, or the same element otherwise.
     */
    public boolean matches(TypeResult other) {
        // The branches below compare nested member types and class keys where equals does not
        // match.
        if (this == other || equals(other)) {
            return true;
        }
        if (this instanceof IdentifierInfo && other instanceof IdentifierInfo) {
            return ((IdentifierInfo) this).type.matches(((IdentifierInfo) other).type);
        }
        if (this instanceof ClassLattice && other instanceof ClassLattice) {
            // Class keys are compared by identity, so two equal but distinct TypeRef objects do
            // not match.
            return ((ClassLattice) this).key == ((ClassLattice) other).key;
        }
        return false;
    }

    /** This as a class type, or null when it is not one. */
    public StateNode toStateNode() {
        return this instanceof StateNode ? (StateNode) this : null;
    }

    /**
     * Whether this lies below other in the lattice: everything is below top and bottom below
     * everything, null is below every reference type, class types follow their class hierarchy,
     * and primitive types are only below themselves.
     */
    public boolean isSubtypeOf(TypeResult other, Context4 context) {
        // Top lies above everything and IdentityValue below everything.
        if (this == other || other instanceof TopType || this instanceof IdentityValue) {
            return true;
        }
        if (this instanceof ConstNullType) {
            // Null lies below every reference type, whatever that type's nullability.
            return other instanceof QualifiedType;
        }
        if (this instanceof StateNode) {
            return ((StateNode) this).isSubtypeOfType(other, context);
        }
        // Primitive and other kinds lie only below an element equal to themselves.
        return equals(other);
    }
}
