package app.core;

import java.util.HashSet;
import java.util.Set;

/**
 * The infos of every interface a class implements, directly or through its superclasses and
 * superinterfaces (an interface counts itself), found on first use.
 */
public class SubclassesCache extends CachedValue<Set<ClassInfo2>> {
    public final ClassInfo2 owner;

    public SubclassesCache(ClassInfo2 owner, CacheStrategy strategy) {
        super(strategy);
        this.owner = owner;
    }

    @Override
    public Set<ClassInfo2> initValue() {
        Set<ClassInfo2> result = new HashSet<>();
        // Only an interface includes itself, so a class's set holds interfaces alone.
        if (owner.isInterface) {
            result.add(owner);
        }
        for (ClassInfo2 direct : owner.getInterfaceInfos()) {
            // An interface already reached came with its own closed set, so adding that set again
            // would bring nothing new.
            if (!result.contains(direct)) {
                result.addAll(direct.subclasses.get());
            }
        }
        ClassInfo2 superInfo = owner.getSuperInfo();
        if (superInfo != null) {
            // The superclass's set brings in the interfaces inherited through it.
            result.addAll(superInfo.subclasses.get());
        }
        return result;
    }
}
