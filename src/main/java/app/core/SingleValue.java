package app.core;

/** A one-word frame type (int, float, a reference, ...). */
public abstract class SingleValue extends FrameValue {
    @Override
    public final boolean isSingle() {
        // Final, so every one-word value reports single and returns itself from asSingle.
        return true;
    }

    @Override
    public final SingleValue asSingle() {
        return this;
    }

    /** The type both this and other are, or JoinFailure.INSTANCE when there is none. */
    public abstract FrameValue join(Context4 context, SingleValue other);
}
