package app.core;

/** A method call in a script: receiver.method(arguments), or receiver?.method(...) when safe. */
public class CallExpr extends Options3 {
    /** The arguments of a call written without any. */
    public static final ArgsExpr CALL_KIND = new ArgList();

    public final Options3 receiver;
    public final String method;
    public final Options3 arguments;
    /**
     * True for the null-safe form, which describe prints as ?.
     */
    public boolean safe;
    public boolean implicitThis;
    /** The method the call is known to reach, where the compiler has chosen it. */
    public MethodNode methodTarget;

    public CallExpr(Options3 receiver, String method, Options3 arguments) {
        this.receiver = receiver;
        this.method = method;
        this.arguments = arguments;
    }

    public void setMethodTarget(MethodNode methodTarget) {
        this.methodTarget = methodTarget;
    }

    public String getMethodAsString() {
        return method;
    }

    @Override
    public Options3 transform(ExprTransformer transformer) {
        // Only receiver and arguments are transformed; target, flags, position and metadata are
        // carried over, so a transform never reselects the target.
        CallExpr copy = new CallExpr(transformer.transform(receiver), method, transformer.transform(arguments));
        copy.safe = safe;
        copy.implicitThis = implicitThis;
        copy.setMethodTarget(methodTarget);
        copy.setSourcePosition(this);
        copy.copyNodeMetaData(this);
        return copy;
    }

    @Override
    public String describe() {
        // implicitThis does not change the text; only safe picks between ?. and a dot.
        return receiver.getText() + (safe ? "?." : ".") + method + arguments.getText();
    }
}
