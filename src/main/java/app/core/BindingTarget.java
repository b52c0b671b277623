package app.core;

/** What a binding is bound to: the symbol, and the method when it is one. */
public class BindingTarget {
    public Object symbol;
    public Object method;
}
