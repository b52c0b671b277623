package app.core;

import java.util.List;

/** A lambda call site: the handle of its bootstrap method and the bootstrap arguments. */
public class LambdaExpr {
    public final MethodHandleRef handle;
    public final List arguments;

    public LambdaExpr(MethodHandleRef handle, List arguments) {
        this.handle = handle;
        this.arguments = arguments;
    }
}
