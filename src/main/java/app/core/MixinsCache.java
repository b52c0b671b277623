package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;

/** The mixins added to a class at run time; empty until one is added. */
public class MixinsCache extends CachedValue<Collection<MetaClassCache>> {
    public final ClassInfo2 owner;

    public MixinsCache(ClassInfo2 owner, CacheStrategy strategy) {
        super(strategy);
        this.owner = owner;
    }

    @Override
    public Collection<MetaClassCache> initValue() {
        // A fresh set for each call; it keeps insertion order and ignores a mixin added twice.
        return new LinkedHashSet<>();
    }
}
