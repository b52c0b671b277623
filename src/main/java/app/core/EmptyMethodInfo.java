/*
 * Provides a shared EMPTY instance; the constructor ignores both handles and keeps only the cached
 * flag.
 */
package app.core;

import java.lang.invoke.MethodHandle;

public class EmptyMethodInfo extends IndyHandles {

    public static final EmptyMethodInfo EMPTY = new EmptyMethodInfo(null, null, false);

    public EmptyMethodInfo(MethodHandle methodHandle, MethodHandle methodHandle2, boolean cached) {
        super(null, null, cached);
    }
}
