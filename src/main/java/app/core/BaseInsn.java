package app.core;

/**
 * An instruction that writes one value (its state) from one source value.
 */
public abstract class BaseInsn {
    /**
     * Both refs are fixed at construction and cannot be replaced.
     */
    public final StepRef state;
    public final StepRef source;

    public BaseInsn(StepRef state, StepRef source) {
        this.state = state;
        this.source = source;
    }

    public abstract void lower(Bindings bindings, Cursor4 cursor);

    public abstract void buildFrame(FrameBuilder builder);

    public abstract MoveInstruction asMove();

    public abstract boolean isConstant();

    public abstract boolean isMove();

    public abstract AccessKind computeType(Context4 context, ValueHelper valueHelper);

    public abstract boolean isSameKindAs(BaseInsn other);
}
