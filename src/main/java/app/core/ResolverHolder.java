package app.core;

/** The code that new values are made in, with the context whose types they are given. */
public class ResolverHolder {
    public final DefaultResolver resolver;
    public final Context4 context;

    /**
     * Both parts are fixed at construction.
     */
    public ResolverHolder(DefaultResolver resolver, Context4 context) {
        this.resolver = resolver;
        this.context = context;
    }
}
