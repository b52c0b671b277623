/*
 * Holds one SharedInstance, created when the class is loaded, in the static INSTANCE field.
 */
package app.core;

import java.util.Objects;

public class SharedInstance {

    public static final SharedInstance INSTANCE;

    static {
        INSTANCE = new SharedInstance();
        Objects.requireNonNull(INSTANCE);
    }
}
