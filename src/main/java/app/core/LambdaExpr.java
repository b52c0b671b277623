package app.core;

import java.util.List;

/**
 * A lambda call site: the handle of its bootstrap method and the bootstrap arguments, with the
 * name and prototype the call site is invoked with (null where they are not known).
 */
public class LambdaExpr {
    public final MethodHandleRef handle;
    /**
     * Elements may be LambdaArg wrappers or raw values; LambdaInfo unwraps either form.
     */
    public final List arguments;
    /** The name of the interface method the call site makes an instance for. */
    public final AccessModeHandle methodName;
    /** The call site's prototype: the captured values' types, and the interface it returns. */
    public final AccessProto proto;

    public LambdaExpr(MethodHandleRef handle, List arguments) {
        // This form has no name and no prototype, so LambdaInfo.of always gives NONE for it.
        this(null, null, handle, arguments);
    }

    public LambdaExpr(AccessModeHandle methodName, AccessProto proto, MethodHandleRef handle, List arguments) {
        this.methodName = methodName;
        this.proto = proto;
        this.handle = handle;
        this.arguments = arguments;
    }
}
