/*
 * Adds call bridge methods to a generated closure class so that callers reach its single doCall
 * method, then flags the class for static compilation. createClosureClass lets the base class
 * build the closure type and requires exactly one declared doCall. When no call method is present
 * and doCall takes one parameter, it uses generateDoCallClosure twice, once for call(Object args)
 * and once for a no-argument call. Dynamic-resolution hints from the resolve context are copied
 * onto doCall before a dispatch collector visits each listed call method.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class ClosureCallGenerator extends GeneratorBase {

    public ClosureCallGenerator(Resolver resolver) {
        super(resolver);
    }

    /**
     * Builds an implicit-this call to doCall with the given argument expression and binds its
     * target directly. That call, wrapped in a DefRef, becomes the return-type reference of the
     * new Object-returning call method, which is then added and linked.
     */
    public static void generateDoCallClosure(ExprType daExpr, MethodNode doCall,
                                             Options3 params, Parameter[] args) {
        ExprContext defaultCtx = ClosureExprs.defaultContext;
        VarExpr thiz = new VarExpr("this", daExpr);
        ArgList mdd = ClosureExprs.args(params);
        CallExpr mdef = new CallExpr(thiz, "doCall", mdd);
        mdef.implicitThis = true;
        mdef.setMethodTarget(doCall);
        DefRef returnTypeRef = new DefRef(mdef);
        MethodNode call = new MethodNode("call", 1, TypeConstants.OBJECT_TYPE, args,
                ExprType.EMPTY_ARRAY, returnTypeRef);
        daExpr.addMethod(call);
        ClosureMethods.link(daExpr, call, true);
    }

    @Override
    public ExprType createClosureClass(ResolveContext context, int compile) {
        ExprType daExpr = super.createClosureClass(context, compile);
        final List<MethodNode> callMethods = daExpr.getMethods("call");

        ArrayList<MethodNode> callSx = (ArrayList) daExpr.getDeclaredMethods("doCall");
        // Zero or several doCall methods both abort, because the bridges need one fixed target.
        if (callSx.size() != 1) {
            throw new TransformException(TextBuilders.newBuilderWithString("Expected to find one (1) doCall method on generated closure, but found ").append(callSx.size()).toString());
        }

        final MethodNode doCall = callSx.get(0);

        if (callMethods.isEmpty() && doCall.getParameters().length == 1) {
            ExprContext defaultCtx = ClosureExprs.defaultContext;
            Parameter closureInputArg = new Parameter(TypeConstants.OBJECT_TYPE, "args");
            Options3 closureInputArgs = new VarExpr(closureInputArg);
            generateDoCallClosure(daExpr, doCall, closureInputArgs, new Parameter[]{closureInputArg});
            // The no-argument variant passes a null constant, so call() reaches doCall(null).
            generateDoCallClosure(daExpr, doCall, ClosureExprs.constant(null), Parameter.EMPTY_ARRAY);
        }

        CallSiteVisitor dc = new DispatchCollector(doCall, null);
        Object typeHints = context.getNodeMetaData(DispatchKind.DYNAMIC_RESOLUTION);
        if (typeHints != null) {
            doCall.putNodeMetaData(DispatchKind.DYNAMIC_RESOLUTION, typeHints);
        }

        for (MethodNode call : callMethods) {
            dc.visitConstructorOrMethod(call, false);
        }

        daExpr.putNodeMetaData(CompileFlags.STATIC_COMPILE_NODE, Boolean.TRUE);
        return daExpr;
    }
}
