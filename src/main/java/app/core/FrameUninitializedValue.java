package app.core;

import java.util.Objects;

/**
 * The frame type of an object not initialized yet: made by a new instruction (its label is kept)
 * or, with no label, the this of a constructor before the super constructor is called.
 */
public class FrameUninitializedValue extends SingleValue implements StackEntry {
    public final AccessKind type;
    public final Object label;

    public FrameUninitializedValue(AccessKind type, Object label) {
        this.type = type;
        this.label = label;
    }

    @Override
    public boolean isUninitialized() {
        return true;
    }

    @Override
    public FrameUninitializedValue asUninitialized() {
        return this;
    }

    @Override
    public boolean isUninitializedThis() {
        return label == null;
    }

    @Override
    public boolean isUninitializedNew() {
        return label != null;
    }

    @Override
    public FrameValue initializedThis() {
        // Both initializations give the same class type, and the label is dropped.
        return new ClassFrameValue(type);
    }

    @Override
    public FrameValue initializedNew() {
        return new ClassFrameValue(type);
    }

    @Override
    public AccessKind getNewType() {
        // The uninitialized this answers null, like any value a new instruction did not make.
        return label != null ? type : null;
    }

    /** Only the same object joins: the same type made at the same place. */
    @Override
    public FrameValue join(Context4 context, SingleValue other) {
        // Identity is checked first, so a value always joins with itself.
        if (other == this) {
            return this;
        }
        if (other.isUninitialized()) {
            FrameUninitializedValue value = other.asUninitialized();
            // Types are compared by identity and labels by equals. Both must match, or the join
            // fails.
            if (value.type == type && Objects.equals(value.label, label)) {
                return this;
            }
        }
        return JoinFailure.INSTANCE;
    }

    @Override
    public StackEntry toValue() {
        return this;
    }

    @Override
    public String toString() {
        // The this value prints without its type; a new value prints with it.
        return label == null ? "uninitialized this" : "uninitialized " + type;
    }

    @Override
    public Object toFrameType(MappingLens lens, NamingLens naming) {
        // With no label the entry is the type code TypeCodes.TYPE_6. Otherwise the label itself
        // stands for the new instruction.
        return label == null ? TypeCodes.TYPE_6 : label;
    }
}
