package app.core;

/**
 * A component that lives in a host and can find what is attached to it. It rewrites expressions:
 * each one is rebuilt from its children, which pass through findAttached in turn.
 */
public abstract class HostedComponent implements ExprTransformer {
    public abstract Interpreter getHost();

    /** By default the expression rebuilds itself from its children, each found here in turn. */
    public Options3 findAttached(Options3 options) {
        // Null passes through as null. Otherwise the expression drives the rewrite and calls back
        // into this transformer for each child.
        return options == null ? null : options.transform(this);
    }

    @Override
    public Options3 transform(Options3 expression) {
        return findAttached(expression);
    }
}
