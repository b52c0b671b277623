/*
 * Looks up a cached session for a fixed key in the scene's type cache, and builds one through the
 * stored factory only on the first lookup of that key.
 */
package app.core;

public final class CachedAccessor extends Binding3 {
    public final TypeAnnotation key;
    public final ChainableNode factory;
    public CachedAccessor(TypeAnnotation key, ChainableNode factory,
                      final CacheOptions params) {
        this.key = key;
        this.factory = factory;
    }


    @Override
    public final Item3 sourceNode(final KeepRuleGraph scene) {
        final TypeAnnotation k = key;
        final ChainableNode f = factory;
        // noinspection unchecked
        return (CachedSession) scene.typeCache.computeIfAbsent(k, new SessionFactory(scene, f, k, 1));
    }

    @Override
    public final RuleKind getType() {
        // Every instance reports the same rule kind.
        return RuleKind.ReferencedInAnnotation;
    }
}
