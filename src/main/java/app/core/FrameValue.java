package app.core;

import java.util.function.UnaryOperator;

/**
 * The type of a value in a stack-map frame slot: a one-word (single) type, a two-word (wide) type
 * or top, as frames are joined. A join answers with a frame value, or a failure (JoinFailure,
 * WideJoinFailure) when the two types don't join.
 */
public abstract class FrameValue implements JoinResult {
    /** Top of one word: a single slot whose type the joined frames don't agree on. */
    public static final FrameValue ONE_WORD_TOP = new Top(false);
    /** Top of two words, where a wide value was on one side only. */
    public static final FrameValue TWO_WORD_TOP = new Top(true);
    /** What a local present in only one of two joined frames becomes: top of its width. */
    public static final UnaryOperator MISSING_LOCAL = value -> ((FrameValue) value).isWide() ? TWO_WORD_TOP : ONE_WORD_TOP;

    /** The frame type of a value of the given type, as pushed or stored. */
    public static FrameValue of(AccessKind type) {
        // Boolean, byte, short and char descriptors all become int, since frame slots have no
        // narrower type.
        switch (type.getDescriptor()) {
            case "Z":
            case "B":
            case "S":
            case "C":
            case "I":
                return PrimitiveFrameValue.INT;
            case "F":
                return PrimitiveFrameValue.FLOAT;
            // Long and double are the only two-word types here.
            case "J":
                return WidePrimitiveValue.LONG;
            case "D":
                return WidePrimitiveValue.DOUBLE;
            // Any other descriptor, arrays included, becomes a class reference type.
            default:
                return new ClassFrameValue(type);
        }
    }

    // The is methods answer false and the as methods null, except in the kind that they name.
    public boolean isSingle() {
        return false;
    }

    public SingleValue asSingle() {
        // Callers check the matching is method first, because every as method here answers null.
        return null;
    }

    public boolean isWide() {
        return false;
    }

    public WideValue asWide() {
        return null;
    }

    /** Whether this is top: a slot whose type the joined frames disagree on. */
    public boolean isTop() {
        return false;
    }

    /** Whether this is the type of an initialized reference. */
    public boolean isReference() {
        return false;
    }

    public FrameReferenceValue asReference() {
        return null;
    }

    /** Whether this is the type of an object not initialized yet. */
    public boolean isUninitialized() {
        return false;
    }

    public FrameUninitializedValue asUninitialized() {
        return null;
    }

    /** Whether this is the this of a constructor before the super constructor is called. */
    public boolean isUninitializedThis() {
        return false;
    }

    /** Whether this is an object made by a new instruction, not initialized yet. */
    public boolean isUninitializedNew() {
        return false;
    }

    /** The value once the constructor ran; a value that is initialized already stays itself. */
    public FrameValue initializedThis() {
        // Values already initialized stay themselves. Uninitialized values override both methods
        // to give their class type.
        return this;
    }

    public FrameValue initializedNew() {
        return this;
    }

    /** The type a new instruction made this value for; null for any other value. */
    public AccessKind getNewType() {
        return null;
    }

    /** The type as it is pushed on a frame's stack. */
    public abstract StackEntry toValue();

    /**
     * The type as a stack map frame entry: a type code of TypeCodes, an internal class name, or
     * the label of the new instruction that made an uninitialized object.
     */
    public abstract Object toFrameType(MappingLens lens, NamingLens naming);

    /** Top: any value of the width; it is never pushed on a stack. */
    private static final class Top extends FrameValue {
        /**
         * Picks the width of the top. ONE_WORD_TOP and TWO_WORD_TOP are the only instances.
         */
        private final boolean twoWords;

        Top(boolean twoWords) {
            this.twoWords = twoWords;
        }

        @Override
        public boolean isTop() {
            return true;
        }

        @Override
        public boolean isWide() {
            // A two-word top answers wide, so MISSING_LOCAL keeps the width of the local it
            // replaces.
            return twoWords;
        }

        @Override
        public StackEntry toValue() {
            // Reached only if a top is pushed, which is never valid.
            throw new IllegalStateException("Top has no stack value");
        }

        @Override
        public Object toFrameType(MappingLens lens, NamingLens naming) {
            // Every top, one word or two, is written as the same type code.
            return TypeCodes.TYPE_0;
        }

        @Override
        public String toString() {
            return twoWords ? "top (two words)" : "top";
        }
    }
}
