package app.core;

/**
 * A reference to a type made at one step of the code; subclasses say how it is resolved,
 * checked and written.
 */
public abstract class TypeRefBase extends Expr {
    /** The value defined: the type reference made at this step. */
    public final StepRef step;

    public TypeRefBase(StepRef step) {
        // The step goes to Expr as well as being kept here, so both refer to the same defined
        // value.
        super(step);
        this.step = step;
    }

    /** This instruction as the const-class it is. */
    public abstract TypeRefBase asConstClass();

    public abstract AccessKind getRef(Context4 context, CallNode node);

    public abstract EvalResult resolve(Context4 context, Binding scope);

    public abstract MatchResult load(Input p,Binding scope);

    public abstract TypeResult getType(Context4 context);

    public abstract boolean equalsRef(Expr test);

    public abstract boolean isAccessible(Context4 context, Binding scope);

    public abstract boolean isResolved();

    /**
     * isTyped and isResolved are answered separately, so one may hold without the other.
     */
    public abstract boolean isTyped();

    public abstract boolean matches(Context4 context, Binding scope, BaseTransition transition);

    public abstract int getFlags();

    public abstract int getKind();

    public abstract int getMaxIndex();

    public abstract void accept(ActionStep step, Visitor3 visitor);

    /**
     * emit writes class-file code and write writes dex code; a subclass must supply both.
     */
    public abstract void emit(GuardedVisitor mv);

    public abstract void visit(FrameBuilder builder);

    /** Adds the dex instructions made for this one. */
    public abstract void write(DexBuilder visitor);
}
