package app.core;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Replaces instructions that need a later API level than the output's. kind 1: a call to a
 * signature-polymorphic method (MethodHandle.invoke/invokeExact, the access modes of VarHandle),
 * which needs API level O; kind 0: ldc of a method handle, which needs P and which the class-file
 * instructions here have no form for, so no instruction matches it.
 */
public class FallbackRule extends FilterStep {
    public static final String METHOD_HANDLE = "Ljava/lang/invoke/MethodHandle;";
    public static final String VAR_HANDLE = "Ljava/lang/invoke/VarHandle;";
    /**
     * Every access-mode name must be listed. A call to a name left out is not matched, so it keeps
     * its form.
     */
    public static final Set<String> VAR_HANDLE_MODES = new HashSet<>(Arrays.asList(
            "get", "set", "getVolatile", "setVolatile", "getAcquire", "setRelease", "getOpaque", "setOpaque",
            "compareAndSet", "compareAndExchange", "compareAndExchangeAcquire", "compareAndExchangeRelease",
            "weakCompareAndSetPlain", "weakCompareAndSet", "weakCompareAndSetAcquire", "weakCompareAndSetRelease",
            "getAndSet", "getAndSetAcquire", "getAndSetRelease", "getAndAdd", "getAndAddAcquire", "getAndAddRelease",
            "getAndBitwiseOr", "getAndBitwiseOrRelease", "getAndBitwiseOrAcquire", "getAndBitwiseAnd",
            "getAndBitwiseAndRelease", "getAndBitwiseAndAcquire", "getAndBitwiseXor", "getAndBitwiseXorRelease",
            "getAndBitwiseXorAcquire"));

    public FallbackRule(Context4 context, int kind) {
        super(context, kind);
    }

    @Override
    public boolean matches(AbstractInsn2 insn) {
        // Kind 0 never matches any instruction, so only kind 1 replaces anything.
        if (kind != 1) {
            return false;
        }
        InvokeInsn invoke = insn.asInvoke();
        // Without a resolved method and holder, the call cannot be one of the polymorphic ones.
        if (invoke == null || invoke.method == null || invoke.method.holder == null) {
            return false;
        }
        String holder = invoke.method.holder.getDescriptor();
        // The name is compared as a String, whatever type the method's name has.
        String name = String.valueOf(invoke.method.name);
        if (METHOD_HANDLE.equals(holder)) {
            return name.equals("invoke") || name.equals("invokeExact");
        }
        // Only the access modes of VarHandle match; its other methods stay as they are.
        return VAR_HANDLE.equals(holder) && VAR_HANDLE_MODES.contains(name);
    }

    // A polymorphic call is virtual: the handle it is called on lies below the arguments.
    @Override
    public boolean hasReceiver(AbstractInsn2 insn) {
        return true;
    }
}
