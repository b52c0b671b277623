package app.core;

/** The program classes a resolver knows, looked up by type. */
public class ResolverTable {
    public final Resolver5 resolver;

    public ResolverTable(Resolver5 resolver) {
        this.resolver = resolver;
    }

    /** The program class of the type, or null when the type has none or is not a program class. */
    public Exprs find(AccessKind type) {
        // A null type gives null without asking the resolver.
        return type == null ? null : Exprs.from(resolver.edgeFor(type));
    }
}
