package app.core;

/** A call of a static method. */
public abstract class InvokeStaticExpr extends InvokeMethodExpr {
}
