package app.core;

import java.util.HashSet;
import java.util.Set;

/** The infos of the interfaces a class declares directly, found on first use. */
public class InterfacesCache extends CachedValue<Set<ClassInfo2>> {
    public final ClassInfo2 owner;

    public InterfacesCache(ClassInfo2 owner, CacheStrategy strategy) {
        super(strategy);
        this.owner = owner;
    }

    @Override
    public Set<ClassInfo2> initValue() {
        Set<ClassInfo2> result = new HashSet<>();
        // Only the interfaces this class names itself; those of superclasses or superinterfaces
        // are not added.
        for (Class<?> type : owner.type.getInterfaces()) {
            result.add(ClassInfo2.forClass(type));
        }
        return result;
    }
}
