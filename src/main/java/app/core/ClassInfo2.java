package app.core;

import groovy.lang.ExpandoMetaClass;
import groovy.lang.MetaClass;
import groovy.lang.MetaMethod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.codehaus.groovy.runtime.callsite.CallSiteClassLoader;

/**
 * Field initializers read this value when an instance is built, so changing it affects only
 * instances created afterwards.
 */
public class ClassInfo2 {
    public static CacheStrategy lookupMode = CacheStrategy.SOFT_CACHE;

    public static final ClassInfo2[] EMPTY = new ClassInfo2[0];

    /** The one info of each class, made on first request. */
    public static final java.util.Map<Class<?>, ClassInfo2> INFOS = new java.util.concurrent.ConcurrentHashMap<>();

    public static ClassInfo2 forClass(Class<?> type) {
        return INFOS.computeIfAbsent(type, key -> new ClassInfo2(key, new MetaClassCache(key)));
    }

    public final CachedValue<NativeMethodInfo[]> ownMethods = new MethodsCache(this, lookupMode);

    public CachedValue<ConstructorInfo[]> ownProperties = new PropertiesCache(this, lookupMode);
    public final CachedValue<PropertyInfo[]> ownConstructors = new ConstructorsCache(this, lookupMode);

    public CachedValue<ClassInfo2> superInfo = new SuperInfoCache(this, lookupMode);
    public final CachedValue<CallSiteClassLoader> classLoader = new ClassLoaderCache(this, lookupMode);

    public PropertyInfo[] handles;

    public final CachedValue<Collection<MetaClassCache>> mixins = new MixinsCache(this, lookupMode);

    public final CachedValue<Set<ClassInfo2>> subclasses = new SubclassesCache(this, lookupMode);
    public final CachedValue<Set<ClassInfo2>> interfaceInfos = new InterfacesCache(this, lookupMode);

    public final void setMethods(List<MetaMethod> methods) {
        // A list replaces both the default and current method arrays with one shared copy; null
        // restores the current methods to the last defaults.
        if (methods != null) {
            MetaClassCache j = this.metaData;
            MetaMethod[] copy = methods.toArray(MetaMethod.EMPTY_ARRAY);
            j.defaultMethods = copy;
            j.methods = copy;
        } else {
            MetaClassCache j = this.metaData;
            j.methods = j.defaultMethods;
        }
    }

    public int cachedHash;

    @Override
    public int hashCode() {
        // Unsynchronized, but every caller computes the same identity hash, so a race only repeats
        // the work.
        int hash = this.cachedHash;
        if (hash == 0) {
            this.cachedHash = hash = super.hashCode();
            // 0 marks a hash that is not computed yet, so it is never stored as a result
            if (hash == 0) {
                // Any fixed nonzero value keeps the cache filled when the identity hash happens to
                // be 0.
                this.cachedHash = hash = -889274690;
            }
        }
        return hash;
    }

    public String getClassName() {
        return type.getName();
    }

    public ClassInfo2 getSuperInfo() {
        return superInfo.get();
    }

    public CallSiteClassLoader getClassLoader() {
        return classLoader.get();
    }

    public int depthCache = -1;

    public final Class<?> type;
    public MetaClassCache metaData;
    public final int modifiers;
    public final boolean isNumber, isInterface, isPrimitive, isArray;

    public ClassInfo2(Class<?> type, MetaClassCache cache) {
        super();
        this.type = type;
        this.metaData = cache;
        this.isArray = type.isArray();
        this.isPrimitive = type.isPrimitive();
        this.modifiers = type.getModifiers();
        this.isInterface = type.isInterface();
        this.isNumber = Number.class.isAssignableFrom(type);
        for (ClassInfo2 si : getInterfaceInfos()) {
            Class ti = si.type;
            TypeUtils.isAssignableFrom(type, ti);
        }
        // walks the superclass chain so that every super info gets loaded
        for (ClassInfo2 info = this; info != null; info = info.getSuperInfo()) {
            ClassInfo2 objectInfo = TypeUtils.OBJECT_INFO;
        }
    }

    public final void addExpandoMethods(List<MetaMethod> toAdd, MetaClass c) {
        // Any other metaclass, null included, adds nothing. Each entry is either a single method
        // or an ObjectList of methods; anything else fails the cast.
        if (c instanceof ExpandoMetaClass) {
            for (Object item : ((ExpandoMetaClass) c).getExpandoSubclassMethods()) {
                if (item instanceof MetaMethod) {
                    MetaMethod method = (MetaMethod) item;
                    if (method.getDeclaringClass().getTheClass() == this.type) {
                        toAdd.add(method);
                    }
                } else {
                    ObjectList it = (ObjectList) item;
                    for (int i = 0; i != it.size; i++) {
                        MetaMethod method = (MetaMethod) it.get(i);
                        if (method.getDeclaringClass().getTheClass() == this.type) {
                            toAdd.add(method);
                        }
                    }
                }
            }
        }
    }

    /**
     * Result order: own methods, expando methods of the registered metaclass, expando subclass
     * methods from the superclass chain (Object's for interfaces), then from interfaces.
     * Duplicates are kept.
     */
    public MetaMethod[] getMetaMethods() {
        List<MetaMethod> ans = new ArrayList<>(Arrays.asList(metaData.methods));

        MetaClass mc = metaData.registeredMetaClass;
        if (mc instanceof ExpandoMetaClass) {
            ans.addAll(((ExpandoMetaClass) mc).getExpandoMethods());
        }

        if (isInterface) {
            addExpandoMethods(ans, TypeUtils.OBJECT_INFO.metaData.registeredMetaClass);
        } else {
            for (ClassInfo2 info = this; info != null; info = info.getSuperInfo()) {
                addExpandoMethods(ans, info.metaData.registeredMetaClass);
            }
        }

        for (ClassInfo2 i : getInterfaceInfos()) {
            addExpandoMethods(ans, i.metaData.registeredMetaClass);
        }
        return ans.toArray(MetaMethod.EMPTY_ARRAY);
    }

    public int getHierarchyDepth() {
        // -1 marks a depth not yet computed; every computed depth is at least 1.
        int result = this.depthCache;
        if (result >= 0) return result;
        result = 0;
        // Counts the class itself plus each superclass: Object gives 1, String gives 2, and
        // interfaces and primitives give 1.
        for (Class type = this.type; type != null; type = type.getSuperclass()) {
            result++;
        }
        this.depthCache = result;
        return result;
    }

    public Object coerce(Object value) {
        return value;
    }

    public boolean isCompatibleWith(Class targetType) {
        // A null target always counts as compatible.
        return targetType == null || TypeUtils.isAssignableFrom(type, targetType);
    }

    public boolean isInstanceOf(Object object) {
        // A null object throws NullPointerException.
        return TypeUtils.isAssignableFrom(this.type, object.getClass());
    }

    public ConstructorInfo[] getOwnProperties() {
        return ownProperties.get();
    }

    public PropertyInfo[] getOwnConstructors() {
        return ownConstructors.get();
    }

    public NativeMethodInfo[] getOwnMethods() {
        return ownMethods.get();
    }

    public Collection<MetaClassCache> getMixins() {
        return mixins.get();
    }

    @Override
    public String toString() {
        return type.toString();
    }

    public Set<ClassInfo2> getInterfaceInfos() {
        return interfaceInfos.get();
    }
}
