/*
 * Holds one shared AppUtils instance, created when the class initializes.
 */
package app.core;

import java.util.logging.Logger;

public abstract class Defaults2 {
    public static final AppUtils registry;

    static {
        Logger.getLogger(Defaults2.class.getName());
        registry = new AppUtils(0);
    }
}
