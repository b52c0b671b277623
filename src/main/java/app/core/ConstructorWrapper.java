package app.core;

import java.lang.reflect.Constructor;

/** A constructor together with the outer object it was found through. */
public class ConstructorWrapper {
    public final Object outer;
    public final Constructor constructor;

    /**
     * Both are stored as given; outer may be null.
     */
    public ConstructorWrapper(Object outer, Constructor constructor) {
        this.outer = outer;
        this.constructor = constructor;
    }
}
