package app.core;

/**
 * The frame type of an object not initialized yet: made by a new instruction (its label is kept)
 * or, with no label, the this of a constructor before the super constructor is called.
 */
public abstract class FrameUninitializedValue extends SingleValue {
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
    public Object toFrameType(Rewriter lens, Environment2 naming) {
        return label == null ? TypeCodes.TYPE_6 : label;
    }
}
