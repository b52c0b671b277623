package app.core;

/** A child of a parse tree node; subclasses check, collect and write themselves. */
public abstract class ChildNode extends TreeElement {
    public String name;

    public abstract void accept(TypeChecker checker);

    /** Returns whether collecting changed the chain. */
    public abstract boolean collectFields(DispatchAdapter2 chain, Context4 context);

    public abstract void writeTo(Env env);
}
