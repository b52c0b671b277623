/*
 * Caches the Groovy MetaClass for one Java class, reached through forClass, which gets or creates
 * the per-class instance from factory. A MetaClass is held strongly in registeredMetaClass by
 * setMetaClass, or through classHolder by replaceMetaClass. Every set or replace increments
 * version. getMetaClass first tries peekMetaClass without locking and, on a miss, builds one under
 * mutex via computeMetaClass. Caches whose strong MetaClass is an ExpandoMetaClass are listed in
 * the shared registry, which clearAll empties.
 */
package app.core;

import groovy.lang.ExpandoMetaClass;
import groovy.lang.ExpandoMetaClassCreationHandle;
import groovy.lang.GroovySystem;
import groovy.lang.MetaClass;
import groovy.lang.MetaClassRegistry;
import groovy.lang.MetaMethod;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public class MetaClassCache implements Resettable {
    public static final CacheStrategy softStrategy;
    public static final CacheStrategy weakStrategy;
    public static final ManagedRegistry<MetaClassCache> registry;
    public static final PerClassStore<MetaClassCache> factory;
    public static final SharedEntry nullHolder;

    static {
        softStrategy = CacheStrategy.SOFT_CACHE;
        weakStrategy = CacheStrategy.WEAK_CACHE;
        registry = new ManagedRegistry<MetaClassCache>(weakStrategy);
        CacheEntryCreator creator = new CacheEntryCreator();
        // RuntimeFeatures.enabled picks NativeStore over FallbackStore once, at class
        // initialization. Both get the same CacheEntryCreator.
        factory = RuntimeFeatures.enabled ? new NativeStore<MetaClassCache>(creator) : new FallbackStore<MetaClassCache>(creator);
        nullHolder = new SharedEntry(null);
    }

    public final ReentrantMutex mutex = new ReentrantMutex();
    public final AtomicInteger version = new AtomicInteger();
    public MetaMethod[] defaultMethods;
    public PerInstanceMap<Object, MetaClass> classByKey;
    public MetaClass registeredMetaClass;
    public final WeakReference<Class<?>> classRef;
    public ManagedReference<MetaClass> classHolder;
    public final PrimaryCache firstCache;
    public MetaMethod[] methods;
    public final SecondaryCache secondCache;

    public final MetaClass getMetaClass() {
        MetaClass result = this.peekMetaClass();
        if (result != null) {
            return result;
        }
        // On a miss, computeMetaClass repeats the peek's checks under the lock before creating
        // anything.
        this.mutex.lock();
        try {
            MetaClass metaClass = this.computeMetaClass();
            return metaClass;
        }
        finally {
            this.mutex.unlock();
        }
    }

    /**
     * getMetaClass calls this with mutex held. It returns a usable held MetaClass if there is one,
     * and otherwise creates, initializes and stores a new one.
     */
    public final MetaClass computeMetaClass() {
        if (this.registeredMetaClass != null) {
            return this.registeredMetaClass;
        }
        ManagedReference<MetaClass> holder = this.classHolder;
        MetaClass metaClass2 = null;
        if (holder != null) {
            metaClass2 = holder.getValue();
        }
        MetaClassRegistry metaClassRegistry = GroovySystem.getMetaClassRegistry();
        MetaClassRegistry.MetaClassCreationHandle creationHandle = metaClassRegistry.getMetaClassCreationHandler();
        // A held MetaClass is reused unless the registry's creation handle is an
        // ExpandoMetaClassCreationHandle and the held one is not an ExpandoMetaClass. In that case
        // a new one is built, so a plain MetaClass held before expando creation was switched on
        // gets replaced.
        if (metaClass2 != null && (!(creationHandle instanceof ExpandoMetaClassCreationHandle) || metaClass2 instanceof ExpandoMetaClass)) {
            return metaClass2;
        }
        metaClass2 = creationHandle.create(this.classRef.get(), metaClassRegistry);
        metaClass2.initialize();
        // With keepJavaMetaClasses, the new MetaClass is held strongly, and registered if it is an
        // ExpandoMetaClass. Otherwise it goes into classHolder under softStrategy and
        // registeredMetaClass is cleared.
        if (GroovySystem.isKeepJavaMetaClasses()) {
            this.setMetaClass(metaClass2);
        } else {
            this.replaceMetaClass(metaClass2);
        }
        return metaClass2;
    }

    /**
     * Clears any strong MetaClass and swaps the held reference. The old holder's dependents are
     * cleared and its handle released before it is dropped. Passing null leaves classHolder null.
     */
    public void replaceMetaClass(MetaClass metaClass) {
        ManagedReference<MetaClass> holder;
        this.version.incrementAndGet();
        ManagedReference<MetaClass> holder2 = null;
        this.registeredMetaClass = null;
        if (metaClass != null) {
            CacheStrategy strategy = softStrategy;
            holder2 = new ManagedReference<MetaClass>(strategy.kind, strategy.manager, metaClass);
        }
        if ((holder = this.classHolder) != null) {
            holder.dependents.clear();
            holder.handle.release();
        }
        this.classHolder = holder2;
    }

    /**
     * Each cache is removed through the iterator first. setMetaClass(null) then clears its
     * MetaClass, marks its ExpandoMetaClass as out of the registry, and finds no entry left to
     * remove.
     */
    public static void clearAll() {
        Iterator<MetaClassCache> iterator = registry.iterator();
        while (iterator.hasNext()) {
            MetaClassCache metaClassCache = iterator.next();
            iterator.remove();
            metaClassCache.setMetaClass(null);
        }
    }

    public static MetaClassCache forClass(Class object) {
        return factory.get(object);
    }

    public MetaClass peekMetaClass() {
        if (this.registeredMetaClass != null) {
            return this.registeredMetaClass;
        }
        ManagedReference<MetaClass> holder = this.classHolder;
        MetaClass metaClass = null;
        if (holder != null) {
            metaClass = holder.getValue();
        }
        MetaClassRegistry.MetaClassCreationHandle creationHandle = GroovySystem.getMetaClassRegistry().getMetaClassCreationHandler();
        // Returns null instead of creating when nothing usable is held, including when a held
        // MetaClass fails the Expando check above.
        if (metaClass != null && (!(creationHandle instanceof ExpandoMetaClassCreationHandle) || metaClass instanceof ExpandoMetaClass)) {
            return metaClass;
        }
        return null;
    }

    @Override
    public void reset() {
        this.setMetaClass(null);
        this.firstCache.clear();
        this.secondCache.clear();
    }

    public MetaClassCache(Class class_) {
        // Both method arrays start as the shared empty array, not null.
        this.methods = this.defaultMethods = MetaMethod.EMPTY_ARRAY;
        // The class is held only weakly, so this cache does not keep it reachable.
        this.classRef = new WeakReference<Class<?>>(class_);
        CacheStrategy strategy = softStrategy;
        this.firstCache = new PrimaryCache(strategy, this);
        this.secondCache = new SecondaryCache(strategy, this);
    }

    /**
     * With no per-instance map yet, no MetaClass is found, which matches hasCustomMetaClass being
     * false.
     */
    public MetaClass findMetaClass(Object object) {
        if (this.classByKey == null) {
            return null;
        }
        return (MetaClass)this.classByKey.lookup(object);
    }

    public int getVersion() {
        return this.version.get();
    }

    public boolean hasCustomMetaClass() {
        return this.classByKey != null;
    }

    /**
     * The old ExpandoMetaClass is unflagged and every registry entry for this cache removed before
     * the new value is stored. If the new value is an ExpandoMetaClass, it is flagged and the
     * cache is added again. The held reference is released either way, so the strong value, or
     * null, is all that remains.
     */
    public void setMetaClass(MetaClass metaClass) {
        ManagedReference<MetaClass> holder;
        this.version.incrementAndGet();
        if (this.registeredMetaClass instanceof ExpandoMetaClass) {
            ExpandoMetaClass expandoMetaClass = (ExpandoMetaClass)this.registeredMetaClass;
            expandoMetaClass.inRegistry = false;
            Iterator<MetaClassCache> iterator = registry.iterator();
            while (iterator.hasNext()) {
                if (iterator.next() != this) continue;
                iterator.remove();
            }
        }
        this.registeredMetaClass = metaClass;
        if (metaClass instanceof ExpandoMetaClass) {
            ExpandoMetaClass expandoMetaClass = (ExpandoMetaClass)metaClass;
            expandoMetaClass.inRegistry = true;
            registry.add(this);
        }
        if ((holder = this.classHolder) != null) {
            holder.dependents.clear();
            holder.handle.release();
        }
        this.classHolder = null;
    }
}
