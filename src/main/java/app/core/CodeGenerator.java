/*
 * Generates a call and then wraps its result in a new object. The call's expression is added to
 * classInfo, and the returned instructions allocate an instance of the result's type and run its
 * constructor on that value.
 */
package app.core;

import java.util.Collection;

final public class CodeGenerator extends CallSiteFactory {
    public CodeGenerator(Symbol symbol) {
        super(symbol, null, 0);
        symbol.name.toString();
    }

    @Override
    public final SyntheticKind stepOf(SyntheticNaming graph) {
        return graph.callStep;
    }

    @Override
    public final Collection generate(Invoke invoke, ActionContext actionContext, EventConsumer classInfo, MethodProcessingContext owner, IndexListener merger) {
        Method method = actionContext.method;
        Attributes2 cv = method.factory;
        Exprs exprResult = method.builder.invoke(Opcode.CALL, owner.signature(), actionContext, new ArgLoader(actionContext, 0));
        classInfo.add(exprResult);
        merger.reserve(2);
        // Stack trace with value V on top: NEW gives V R, DupX1 gives R V R, Swap gives R R V, and
        // invokespecial (183) consumes R V, leaving the constructed R.
        AccessKind type;
        // new instance, moved below the value already on the stack, then constructed with it
        return InsnLists.of(
                new NewInsn(null, type = exprResult.type),
                new Nop(Opcodes.DupX1),
                new Nop(Opcodes.Swap),
                new InvokeInsn(183, cv.createMethod(type, cv.createProto(cv.voidType, cv.initParams), cv.initName), false)
        );
    }
}
