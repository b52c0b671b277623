package app.core;

import java.util.Collection;
import java.util.function.Consumer;

/** Pins the items of an update's scopes in a RetentionInfo, so the derived resolver keeps them. */
public class ScopeAction implements Consumer {
    public final Collection scopes;
    public final Resolver5 resolver;
    public final int kind;

    public ScopeAction(Collection scopes, Resolver5 resolver, int kind) {
        this.scopes = scopes;
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public void accept(Object info) {
        // The argument must be a RetentionInfo; anything else fails the cast.
        RetentionInfo retention = (RetentionInfo) info;
        // Every item is pinned in iteration order; an empty collection pins nothing.
        for (Object item : scopes) {
            retention.pin(item);
        }
    }
}
