package app.core;

import groovy.lang.GroovyClassLoader;

/** Loads the AST transformation classes a compilation unit's sources ask for. */
public class TransformLoader {
    public final CompilationUnit unit;

    public TransformLoader(CompilationUnit unit) {
        this.unit = unit;
    }

    /** The transformation class of that name, from the unit's class loader (or this one's). */
    public Class loadTransform(String className) throws ClassNotFoundException {
        GroovyClassLoader loader = unit.classLoader;
        // Without a unit loader, Class.forName uses this class's defining loader, so the transform
        // must then be visible to that loader.
        return loader != null ? loader.loadClass(className) : Class.forName(className);
    }
}
