/*
 * Singleton type descriptor for short, with code "S", name "short" and display text "SHORT".
 * Equality is by identity.
 */
package app.core;

public class ShortType extends TypeBase {

    public static final ShortType INSTANCE = new ShortType();

    @Override
    public final String getCode() {
        return "S";
    }

    @Override
    public final String getName() {
        return "short";
    }

    @Override
    public final boolean equals(Object o) {
        return this == o;
    }

    @Override
    public final int hashCode() {
        // Every instance hashes to INSTANCE's identity hash.
        return System.identityHashCode(INSTANCE);
    }

    @Override
    public final String toString() {
        return "SHORT";
    }

}
