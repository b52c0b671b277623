package app.core;

import org.codehaus.groovy.runtime.callsite.CallSiteClassLoader;

/** The loader of the call-site classes generated for a class, made on first use. */
public class ClassLoaderCache extends CachedValue<CallSiteClassLoader> {
    public final ClassInfo2 owner;

    public ClassLoaderCache(ClassInfo2 owner, CacheStrategy strategy) {
        super(strategy);
        this.owner = owner;
    }

    @Override
    public CallSiteClassLoader initValue() {
        // Each time the value is built, a new loader is made for owner's type.
        return new CallSiteClassLoader(owner.type);
    }
}
