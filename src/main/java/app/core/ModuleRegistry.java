/*
 * Wraps one source object and serves several interfaces, each method casting source to the type
 * its call needs, so a source of another type fails with ClassCastException. provide builds an
 * extension-method cache for a class loader. It scans classpath extension modules and collects
 * their instance and static extension classes. It then adds Groovy's default method classes, a
 * fixed set of application extension classes and the plugin classes. The cache fills one map from
 * the static classes first and then the instance classes, and the result is returned read-only at
 * both levels.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.codehaus.groovy.runtime.DefaultGroovyMethods;
import org.codehaus.groovy.runtime.DefaultGroovyStaticMethods;
import org.codehaus.groovy.runtime.m12n.ExtensionModule;
import org.codehaus.groovy.runtime.m12n.ExtensionModuleScanner;
import org.codehaus.groovy.runtime.m12n.MetaInfExtensionModule;
import org.codehaus.groovy.runtime.memoize.MemoizeCache;

public final class ModuleRegistry implements Resolvable, Holder3, Provider4,
    MemoizeCache.ValueProvider
{
    public final Object source;
    
    public ModuleRegistry(final Object source) {
        this.source = source;
    }
    
    /**
     * Passes both arguments to source as a Consumer3 and always returns null.
     */
    @Override
    public Object apply(final Object arg0, final Object arg1) {
        ((Consumer3) source).accept(arg0, arg1);
        return null;
    }
    
    @Override
    public Object provide(final Object arg0) {
        final GroovyMethodCache cache = (GroovyMethodCache) source;
        
        // The argument must be a ClassLoader; it decides which classpath modules the scanner
        // finds.
        final ClassLoader modulesLoader = (ClassLoader) arg0;
        Objects.requireNonNull(cache);
        
        final List<ExtensionModule> modules = new LinkedList<>();
        // The collector is given the modules list, which the loop below reads once the scan
        // finishes.
        final ExtensionModuleScanner scanner = new ExtensionModuleScanner(new ModuleCollector(modules, 10)
                                                , modulesLoader);
        scanner.scanClasspathModules();
        
        // LinkedHashSet keeps first-insertion order and drops repeats, so a class named by several
        // modules is added only once.
        final Set<Class> currentInstanceExtensionClasses = new LinkedHashSet();
        final Set<Class> currentStaticExtensionClasses = new LinkedHashSet();
        for (final var module : modules) {
            // Each scanned module is cast to MetaInfExtensionModule, so a module of any other kind
            // throws ClassCastException.
            final var mod = (MetaInfExtensionModule) module;
            currentInstanceExtensionClasses.addAll(mod.getInstanceMethodsExtensionClasses());
            currentStaticExtensionClasses.addAll(mod.getStaticMethodsExtensionClasses());
        }
        
        final HashMap methodCache = new HashMap();
        Collections.addAll(currentInstanceExtensionClasses, DefaultGroovyMethods.DGM_LIKE_CLASSES);
        Collections.addAll(currentInstanceExtensionClasses, DefaultGroovyMethods.ADDITIONAL_CLASSES);
        currentStaticExtensionClasses.add(DefaultGroovyStaticMethods.class);
        
        currentInstanceExtensionClasses.add(Placeholder.class);
        currentInstanceExtensionClasses.add(BuiltinExtensions.class);
        currentInstanceExtensionClasses.add(StandardExtensions.class);
        currentInstanceExtensionClasses.add(CommonExtensions.class);
        currentInstanceExtensionClasses.add(DefaultExtensions.class);
        currentInstanceExtensionClasses.add(BaseExtensions.class);
        
        currentInstanceExtensionClasses.add(RuntimeExtensions.class);
        currentInstanceExtensionClasses.add(LanguageExtensions.class);
        currentInstanceExtensionClasses.add(ExtraExtensions.class);
        
        final PluginRegistry plugins = Modules.plugins;
        Collections.addAll(currentInstanceExtensionClasses, plugins.getPluginDefaultGroovyMethods());
        Collections.addAll(currentStaticExtensionClasses, plugins.getPluginStaticGroovyMethods());
        
        // Static classes are collected into the shared map before instance classes, so the two
        // calls must stay in this order.
        cache.collectMethods(methodCache, currentStaticExtensionClasses, true);
        cache.collectMethods(methodCache, currentInstanceExtensionClasses, false);
        // Each value is replaced by an unmodifiable list and the map itself is wrapped, so callers
        // cannot change the cache.
        methodCache.replaceAll(BiMappers.UNMODIFIABLE_LIST);
        
        return Collections.unmodifiableMap(methodCache);
    }
    
    @Override
    public ToDescriptor toDescriptor() {
        return (DescriptorView) source;
    }
    
    @Override
    public boolean isApplicable(final Target target) {
        return ((Matcher) source).matches(target);
    }
    
    @Override
    public Object get2() {
        final var m = (LazyValue) source;
        // initialize runs on every call, and the LazyValue itself is returned rather than a value
        // taken from it.
        m.initialize();
        return m;
    }
}
