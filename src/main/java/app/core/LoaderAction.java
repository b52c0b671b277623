package app.core;

import groovy.lang.GroovyClassLoader;

import java.security.PrivilegedAction;

/**
 * Makes the class loader of a source that was given none, inside a privileged block: its parent is
 * the thread's context loader, or this library's loader where the thread has none.
 */
public final class LoaderAction implements PrivilegedAction<GroovyClassLoader> {
    public final Interpreter source;
    public final int kind;

    public LoaderAction(Interpreter source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public GroovyClassLoader run() {
        ClassLoader parent = Thread.currentThread().getContextClassLoader();
        // A thread can have a null context loader. This class's own loader then becomes the
        // parent, so the new loader always has one.
        if (parent == null) {
            parent = LoaderAction.class.getClassLoader();
        }
        // A new loader on each call; nothing here caches it.
        return new GroovyClassLoader(parent);
    }
}
