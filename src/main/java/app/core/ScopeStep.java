package app.core;

import java.util.function.Consumer;

/** A step run on a scope; kind picks the step. */
public class ScopeStep implements Consumer {
    public final ScopedConfig config;
    public final ValueSource left;
    public final ValueSource right;
    public final Iterable items;
    public final int kind;

    public ScopeStep(ScopedConfig config, ValueSource left, ValueSource right, Iterable items, int kind) {
        this.config = config;
        this.left = left;
        this.right = right;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Kind 2 enters the scope from left to right, as FieldVisitor's mode 0 does the other way.
        Scope scope = (Scope) value;
        // The value must be a Scope or the cast fails; every call builds a fresh callback from
        // config, items and both sources.
        config.apply(scope, left, right, new ScopeCallback(config, items, left, right));
    }
}
