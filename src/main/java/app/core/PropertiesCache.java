package app.core;

import java.lang.reflect.Constructor;

/** The constructors a class declares, read by reflection on first use. */
public class PropertiesCache extends CachedValue<ConstructorInfo[]> {
    public final ClassInfo2 owner;

    public PropertiesCache(ClassInfo2 owner, CacheStrategy strategy) {
        super(strategy);
        this.owner = owner;
    }

    @Override
    public ConstructorInfo[] initValue() {
        // Lists every constructor the class itself declares, private ones included and inherited
        // ones not; an interface gives an empty array.
        Constructor<?>[] declared = owner.type.getDeclaredConstructors();
        ConstructorInfo[] result = new ConstructorInfo[declared.length];
        for (int i = 0; i < declared.length; i++) {
            result[i] = new ConstructorInfo(owner, declared[i]);
        }
        return result;
    }
}
