package app.core;

/** The info of a class's superclass, found on first use; null for Object, interfaces, primitives and arrays. */
public class SuperInfoCache extends CachedValue<ClassInfo2> {
    public final ClassInfo2 owner;

    public SuperInfoCache(ClassInfo2 owner, CacheStrategy strategy) {
        super(strategy);
        this.owner = owner;
    }

    @Override
    public ClassInfo2 initValue() {
        // Arrays get null here, though Class.getSuperclass would give Object for them.
        if (owner.isArray) {
            return null;
        }
        Class<?> superclass = owner.type.getSuperclass();
        // getSuperclass is null for Object, interfaces and primitives.
        return superclass == null ? null : ClassInfo2.forClass(superclass);
    }
}
