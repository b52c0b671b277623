package app.core;

/** The frame type of an initialized reference: an object, an array or null of a class type. */
public abstract class FrameReferenceValue extends SingleValue {
    public final AccessKind type;

    public FrameReferenceValue(AccessKind type) {
        this.type = type;
    }

    @Override
    public boolean isReference() {
        return true;
    }

    @Override
    public FrameReferenceValue asReference() {
        return this;
    }

    /** The internal name of the type (its descriptor for an array); frames are written after types are rewritten. */
    @Override
    public Object toFrameType(MappingLens lens, NamingLens naming) {
        String descriptor = type.getDescriptor();
        return descriptor.charAt(0) == 'L' ? descriptor.substring(1, descriptor.length() - 1) : descriptor;
    }
}
