package app.core;

/** A node of the keep-rule graph; an excluded node (library code) is never a reason source. */
public abstract class Item3 {
    /**
     * False by default, so a new node can be a reason source until it is marked.
     */
    public boolean excluded;
}
