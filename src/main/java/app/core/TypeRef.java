package app.core;

public class TypeRef implements Item {
    /** The stack map slot type of an int value. */
    public static final TypeArray INTEGER = TypeArray.INTEGER;
    /** Set on a type that a filter has picked out. */
    public boolean marked;

    /** As a generics type argument: the type, its upper bounds and its lower bound (either may be null). */
    public Key2 type;
    public Key2[] upperBounds;
    public Key2 lowerBound;

    public TypeRef() {
    }

    public TypeRef(Key2 type, Key2[] upperBounds, Key2 lowerBound) {
        this.type = type;
        this.upperBounds = upperBounds;
        this.lowerBound = lowerBound;
    }

    /**
     * Whether a value of this type may stand where other is expected, nullability aside: other is
     * this type or, for class types, one of its supertypes in the context's hierarchy.
     */
    public boolean accepts(TypeRef other, Context4 context) {
        if (other == null) {
            return false;
        }
        // Equal types accept each other even when no context is given.
        if (equals(other)) {
            return true;
        }
        // A hierarchy check needs both sides to be class types and a context; any other unequal
        // pair is rejected.
        if (this instanceof AccessKind && other instanceof AccessKind && context != null) {
            return context.subtype((AccessKind) this, (AccessKind) other).value;
        }
        return false;
    }

    /**
     * This type as a type of the analysis lattice: the class type keyed by it. Its interfaces are
     * left empty until the analysis learns them.
     */
    public TypeResult toLattice(ActionContext context) {
        // A new element is made on every call, so two calls never give the same object.
        ClassLattice lattice = new ClassLattice();
        lattice.key = this;
        return lattice;
    }

    /** The JVM descriptor of the type: here that of the generics argument's type; dex types override it. */
    public String getDescriptor() {
        // Null when no generics type is set; getTypeName, asPrimitive, asArray and asClass then
        // throw.
        return type == null ? null : type.getDescriptor();
    }

    /** The name Java source writes the type under: "int", "java.lang.String", "int[]". */
    public String getTypeName() {
        String descriptor = getDescriptor();
        int dimensions = 0;
        // "[[Ljava/lang/String;" counts 2 dimensions and leaves "Ljava/lang/String;".
        while (descriptor.charAt(dimensions) == '[') {
            dimensions++;
        }
        String base = descriptor.substring(dimensions);
        String name;
        if (base.charAt(0) == 'L') {
            name = base.substring(1, base.length() - 1).replace('/', '.');
        } else {
            // The letter's place in "ZBSCIJFDV" picks the name at the same place: 'C' at 3 gives
            // "char". A letter not listed throws.
            int index = "ZBSCIJFDV".indexOf(base.charAt(0));
            name = new String[] {"boolean", "byte", "short", "char", "int", "long", "float", "double", "void"}[index];
        }
        StringBuilder result = new StringBuilder(name);
        for (int i = 0; i < dimensions; i++) {
            result.append("[]");
        }
        return result.toString();
    }

    public boolean isPrimitive() {
        String descriptor = getDescriptor();
        // void ('V') is not primitive here, and neither is any array or class type; a null
        // descriptor gives false.
        return descriptor != null && descriptor.length() == 1 && "ZBSCIFJD".indexOf(descriptor.charAt(0)) >= 0;
    }

    public PrimitiveDescriptor asPrimitive() {
        return PrimitiveDescriptor.of(getDescriptor().charAt(0));
    }

    public boolean isArray() {
        String descriptor = getDescriptor();
        // A null descriptor counts as not an array.
        return descriptor != null && descriptor.startsWith("[");
    }

    /** This array type as its element type (arrays taken off) and its number of dimensions. */
    public MapDescriptor asArray() {
        String descriptor = getDescriptor();
        int dimensions = 0;
        // Counted as in getTypeName: "[[I" gives the element "I" and 2 dimensions.
        while (descriptor.charAt(dimensions) == '[') {
            dimensions++;
        }
        return new MapDescriptor(new AccessKind(new AccessModeHandle(descriptor.substring(dimensions))), dimensions);
    }

    /** This class type as the owner named by its internal name: "Lpkg/Name;" gives "pkg/Name". */
    public OwnerType asClass() {
        String descriptor = getDescriptor();
        // Strips the leading 'L' and the trailing ';', so only class descriptors give a meaningful
        // owner.
        return new OwnerType(descriptor.substring(1, descriptor.length() - 1));
    }

    /** Whether the reference names a type, not the unresolved placeholder. */
    public boolean isResolved() {
        // Compared by identity with the single placeholder instance.
        return this != Types.UNRESOLVED;
    }

    // As an Item: a type is named by its type name and stands for itself.
    @Override
    public String getName() {
        return getTypeName();
    }

    @Override
    public String getDisplayName() {
        return getTypeName();
    }

    @Override
    public Object getValue() {
        return this;
    }

    @Override
    public boolean isValid() {
        return isResolved();
    }

    @Override
    public TypeRef asType() {
        return this;
    }

    @Override
    public void collectInto(AppContext context, Frames frames) {
        // A type pushes itself as the value of the frame.
        frames.push(this);
    }

    @Override
    public Object map(Object first, Object second, Object third) {
        return this;
    }
}
