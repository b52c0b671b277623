/*
 * Singleton marker whose self() returns itself, which equals only INSTANCE and hashes by identity.
 */
package app.core;

public final class EmptyMarker4 extends AbstractSelf {
    public static final EmptyMarker4 INSTANCE = new EmptyMarker4();

    @Override
    public final AbstractSelf self() {
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        return o == INSTANCE;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }
}
