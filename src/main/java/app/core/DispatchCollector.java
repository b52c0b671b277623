package app.core;

/**
 * Points the calls of generated closure methods at the closure's doCall: each call that has no
 * method target yet gets doCall as its target.
 */
public class DispatchCollector implements CallSiteVisitor {
    public final MethodNode doCall;
    /** The source unit of the visited code; null for generated code. */
    public final Interpreter source;

    public DispatchCollector(MethodNode doCall, Interpreter source) {
        this.doCall = doCall;
        this.source = source;
    }

    @Override
    public void visitConstructorOrMethod(MethodNode method, boolean isConstructor) {
        // Only code held in a DefRef is walked; any other method body is left as it is.
        if (method.code instanceof DefRef) {
            visitCall(((DefRef) method.code).expression);
        }
    }

    /**
     * Receiver and arguments are walked before the call's own target is set, so nested calls are
     * reached too. A target that is already set is kept. Expressions other than calls and argument
     * lists are not entered.
     */
    private void visitCall(Options3 expression) {
        if (expression instanceof CallExpr) {
            CallExpr call = (CallExpr) expression;
            visitCall(call.receiver);
            visitCall(call.arguments);
            if (call.methodTarget == null) {
                call.setMethodTarget(doCall);
            }
        } else if (expression instanceof ArgsExpr) {
            for (Options3 argument : ((ArgsExpr) expression).getExpressions()) {
                visitCall(argument);
            }
        }
    }
}
