package app.core;

import java.util.function.Function;

/** Makes the session node that a scene caches for a key the first time the key is asked for. */
public class SessionFactory implements Function {
    public final KeepRuleGraph scene;
    public final ChainableNode factory;
    public final TypeAnnotation key;
    public final int kind;

    public SessionFactory(KeepRuleGraph scene, ChainableNode factory, TypeAnnotation key, int kind) {
        this.scene = scene;
        this.factory = factory;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        // Each call gives a new node, so keeping one per key is up to the caller.
        return new CachedSession();
    }
}
