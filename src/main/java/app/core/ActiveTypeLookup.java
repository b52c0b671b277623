package app.core;

/** The lookup a registry uses while its settings are enabled: types are found through the resolver's scope. */
public class ActiveTypeLookup implements TypeLookup {
    public final Context4 scope;
    public final Resolver resolver;
    public final TypeCollection types;
    /** The lookup asked when this one knows nothing; null at the top. */
    public final TypeLookup parent;

    public ActiveTypeLookup(Context4 scope, Resolver resolver, TypeCollection types, TypeLookup parent) {
        this.scope = scope;
        this.resolver = resolver;
        this.types = types;
        this.parent = parent;
    }
}
