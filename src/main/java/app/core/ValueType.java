package app.core;

/** The type of a value as analysis knows it; INSTANCE stands for a type not known yet. */
public class ValueType extends TypeArray {
    public static final ValueType INSTANCE = new ValueType();
    /**
     * Must be created before INT: of(FrameKind.INT) runs during static setup and needs this array,
     * so putting INT first would leave BY_KIND null there.
     */
    private static final ValueType[] BY_KIND = new ValueType[FrameKind.values().length];
    public static final ValueType INT = of(FrameKind.INT);

    /** The slot kind this type is known by; null for INSTANCE. */
    public final FrameKind kind;

    /**
     * A kind-less type other than INSTANCE still counts as known, because isKnown compares by
     * identity.
     */
    public ValueType() {
        this((FrameKind) null);
    }

    public ValueType(FrameKind kind) {
        this.kind = kind;
    }

    /** The reference type whose class is known. */
    public ValueType(AccessKind classType) {
        this(FrameKind.OBJECT);
        this.classType = classType;
    }

    /** The type known only by its slot kind, one shared instance per kind. */
    /** The frame value a slot of the given type holds. */
    public static FrameValue fromType(AccessKind type) {
        return FrameValue.of(type);
    }

    /**
     * Synchronized so that two threads asking for one kind get the same shared instance. The first
     * call for a kind creates it.
     */
    public static synchronized ValueType of(FrameKind kind) {
        ValueType type = BY_KIND[kind.ordinal()];
        if (type == null) {
            type = new ValueType(kind);
            BY_KIND[kind.ordinal()] = type;
        }
        return type;
    }

    @Override
    public String toString() {
        // Kind-less types, INSTANCE among them, print as the superclass does.
        return kind == null ? super.toString() : kind.name();
    }

    public boolean isKnown() {
        return this != INSTANCE;
    }

    /** Whether the type is not known yet, so users fall back to a default type. */
    public boolean isUnresolved() {
        return !isKnown();
    }

    /** The class a reference value holds, where the analysis knows it; null otherwise. */
    public AccessKind classType;

    /** The descriptor of this type: its known class's, else the one its slot kind loads as. */
    public ValueDescriptor descriptor() {
        if (classType != null) {
            return new ValueDescriptor(classType.getDescriptor(), classType);
        }
        // An array whose class is not known falls back to an Object array.
        if (this instanceof ArrayValueType) {
            return new ValueDescriptor("[Ljava/lang/Object;", null);
        }
        if (kind == null || kind == FrameKind.OBJECT) {
            return new ValueDescriptor("Ljava/lang/Object;", null);
        }
        // Any kind other than INT, FLOAT, LONG and OBJECT loads as a double.
        switch (kind) {
            case INT: return new ValueDescriptor("I", null);
            case FLOAT: return new ValueDescriptor("F", null);
            case LONG: return new ValueDescriptor("J", null);
            default: return new ValueDescriptor("D", null);
        }
    }

    /** What is known of this type: its descriptor, and its class's name where the class is known. */
    public ValueDescriptor getInfo() {
        return descriptor();
    }

    /** A type descriptor with the class symbol it names (null where no class is known). */
    public static final class ValueDescriptor {
        public final String descriptor;
        public final Object symbol;
        /** The known class's name as Java source writes it (java.lang.String); null without a class. */
        public final String typeName;

        public ValueDescriptor(String descriptor, Object symbol) {
            this.descriptor = descriptor;
            this.symbol = symbol;
            // typeName is set only when the symbol is an AccessKind.
            this.typeName = symbol instanceof AccessKind ? ((AccessKind) symbol).getName() : null;
        }

        /** The internal name of a class (java/lang/String); other types keep their descriptor. */
        public String internalName() {
            // For example, "Ljava/lang/String;" gives "java/lang/String", while "I" and
            // descriptors starting with '[' come back as they are.
            return descriptor.charAt(0) == 'L' ? descriptor.substring(1, descriptor.length() - 1) : descriptor;
        }
    }
}
