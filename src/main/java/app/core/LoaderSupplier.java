package app.core;

import groovy.lang.GroovyClassLoader;

import java.security.AccessController;
import java.util.function.Supplier;

/**
 * The class loader of a compilation unit: the one it was given, else a new one made in a
 * privileged block, which the unit then keeps.
 */
public final class LoaderSupplier implements Supplier<GroovyClassLoader> {
    public final CompilationUnit unit;
    public final int kind;

    public LoaderSupplier(CompilationUnit unit, int kind) {
        this.unit = unit;
        this.kind = kind;
    }

    @Override
    public GroovyClassLoader get() {
        // Made on the first call and stored on the unit, so later calls give back the same loader.
        if (unit.classLoader == null) {
            // No source is passed; the parent comes from the thread's context loader or this
            // library's loader.
            unit.classLoader = AccessController.doPrivileged(new LoaderAction(null, kind));
        }
        return unit.classLoader;
    }
}
