package app.core;

import java.lang.invoke.MethodHandle;

/**
 * The handles a dynamic call site keeps for one target: the handle it calls, the target's own
 * handle, and whether the site may be relinked to it.
 */
public class IndyHandles {
    public final MethodHandle cachedMethodHandle;
    public final MethodHandle targetMethodHandle;
    /**
     * When false, the site is not relinked, so cachedMethodHandle stays the handle called.
     */
    public final boolean canSetTarget;

    public IndyHandles(MethodHandle cachedMethodHandle, MethodHandle targetMethodHandle, boolean canSetTarget) {
        this.cachedMethodHandle = cachedMethodHandle;
        this.targetMethodHandle = targetMethodHandle;
        this.canSetTarget = canSetTarget;
    }
}
