package app.core;

/** The resolve step, picked by kind, that expands a union member into results. */
public class ExpandCallback implements java.util.function.Consumer {
    public final Scope resolver;
    public final java.util.Set results;
    public final Object option;
    public final int kind;

    public ExpandCallback(Scope resolver, java.util.Set results, Object option, int kind) {
        this.resolver = resolver;
        this.results = results;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Only kind 11 is handled. A callback built with any other kind throws
        // UnexpectedKindException on its first value.
        switch (kind) {
            case 11:
                // Values of the second kind are kept as they are.
                results.add(value);
                return;
            default:
                throw new UnexpectedKindException();
        }
    }
}
