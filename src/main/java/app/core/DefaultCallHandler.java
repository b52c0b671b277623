package app.core;

public final class DefaultCallHandler implements CallHandler {

    public static final DefaultCallHandler INSTANCE = new DefaultCallHandler();

    /**
     * callInfo is ignored; each call makes a new ClassImportVisitor for the class.
     */
    public final void call(Interpreter interpreter, ClassGenContext callInfo, Key2 classNode) {
        (new ClassImportVisitor(classNode, interpreter)).process(classNode);
    }
}
