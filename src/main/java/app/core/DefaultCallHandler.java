package app.core;

public final class DefaultCallHandler implements CallHandler {

    public static final DefaultCallHandler INSTANCE = new DefaultCallHandler();

    /**
     * callInfo is ignored; each call makes a new ClassProcessor for the class.
     */
    public final void call(Interpreter interpreter, CallInfo callInfo, Key2 classNode) {
        (new ClassProcessor(classNode, interpreter)).process(classNode);
    }
}
