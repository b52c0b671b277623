/*
 * Immutable holder that bundles a class's source, its scope and its handler, each fixed once by
 * the constructor.
 */
package app.core;

public final class ClassInfo {
    public final Source source;
    public final Handler handler;
    public final Scope scope;

    public ClassInfo(final Source source, final ClassScope scope, final Handler handler) {
        this.scope = scope;
        this.source = source;
        this.handler = handler;
    }
}
