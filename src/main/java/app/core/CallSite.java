package app.core;

import java.util.List;

/** An invoke-dynamic call site: the method name and signature, its bootstrap and the bootstrap's arguments. */
public class CallSite {
    public final InternedName methodName;
    public final Object signature;
    public final MethodHandleRef bootstrap;
    public final List arguments;
    /** The method the site is linked to; null until it is linked. */
    public CallTarget target;

    public CallSite(InternedName methodName, Object signature, MethodHandleRef bootstrap, List arguments) {
        this.methodName = methodName;
        this.signature = signature;
        this.bootstrap = bootstrap;
        this.arguments = arguments;
    }

    public CallTarget target() {
        return target;
    }
}
