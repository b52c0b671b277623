package app.core;

/** Picks the state to use for a group of expressions. */
public abstract class SelectorBase {
    public abstract AccessModeHandle selectState(Exprs exprs);
}
