package app.core;

/** The frame type of an initialized reference of a given class or array type. */
public final class ClassFrameValue extends FrameReferenceValue implements StackEntry {
    public ClassFrameValue(AccessKind type) {
        super(type);
    }

    /**
     * The same type joins to itself; two other references join to Object, the type that every
     * reference can be assigned to; anything else doesn't join.
     */
    @Override
    public FrameValue join(Context4 context, SingleValue other) {
        // A primitive value never joins with a reference.
        if (!other.isReference()) {
            return JoinFailure.INSTANCE;
        }
        AccessKind otherType = other.asReference().type;
        // Types match by descriptor string, not by object identity.
        if (type.getDescriptor().equals(otherType.getDescriptor())) {
            return this;
        }
        // Any two different reference types join to Object, even a class and its subclass: String
        // and Integer give Object.
        return new ClassFrameValue(context.classes.types.objectType);
    }

    @Override
    public StackEntry toValue() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassFrameValue
                && type.getDescriptor().equals(((ClassFrameValue) other).type.getDescriptor());
    }

    @Override
    public int hashCode() {
        // Hashes the descriptor, so it agrees with equals.
        return type.getDescriptor().hashCode();
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
