package app.core;

/** A step that rewrites a value already present. */
public interface ValueAction {
    void apply(RewriteContext context, Step step);
    ExistingValue resolve();
}
