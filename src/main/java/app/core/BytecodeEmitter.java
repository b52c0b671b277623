/*
 * Emits code for unary expressions through a shared EmitContext. The plus, minus and
 * bitwise-negate paths all follow the same steps: visit the operand, record it on the operand
 * stack, call the matching static helper of ScriptBytecodeAdapter, type the stack top as OBJECT,
 * and pass the node to the context's emitters. emitBooleanCast instead evaluates the operand
 * inside a stack mark and emits a two-label branch.
 */
package app.core;

import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;

public class BytecodeEmitter {

    public final EmitContext generator;
    /**
     * Call-site handles are static and shared by every emitter instance.
     */
    public static final CallSiteRef UNARY_PLUS = CallSiteRef.of(ScriptBytecodeAdapter.class, "unaryPlus");
    public static final CallSiteRef UNARY_MINUS = CallSiteRef.of(ScriptBytecodeAdapter.class, "unaryMinus");
    public static final CallSiteRef BITWISE_NEGATE = CallSiteRef.of(ScriptBytecodeAdapter.class, "bitwiseNegate");

    public void emitBitwiseNegate(DelegatingExpr e) {
        e.inner.accept(generator.handler());
        generator.getStack().pushOperand();
        BITWISE_NEGATE.call(generator.code());
        // The helper's result is typed Object on the stack, whatever the operand type was.
        generator.getStack().setType(TypeConstants.OBJECT);
        generator.emitters().emit(e);
    }

    public void emitBooleanCast(BooleanCastNode e) {
        PositionedVisitor expression = e.inner;

        // Stack state is restored to the mark taken before the operand was visited.
        int barrier = generator.getStack().mark();
        expression.accept(generator.handler());
        generator.getStack().restore(barrier, true);

        CodeWriter code = generator.code();
        String className = RuntimeNames.CLASS_NAME;

        // Jump code 154 goes to l2, where 3 is pushed. Otherwise 4 is pushed and jump code 167
        // goes to l1, which is placed after the l2 push.
        CodeLabel l1 = new CodeLabel();
        CodeLabel l2 = new CodeLabel();
        code.jump(154, l2);
        code.pushInt(4);
        code.jump(167, l1);
        code.placeLabel(l2);
        code.pushInt(3);
        code.placeLabel(l1);

        generator.emitters().emit(e);
    }

    public void emitUnaryMinus(UnaryMinusNode e) {

        e.inner.accept(generator.handler());
        generator.getStack().pushOperand();
        UNARY_MINUS.call(generator.code());
        generator.getStack().setType(TypeConstants.OBJECT);
        generator.emitters().emit(e);
    }

    public void emitUnaryPlus(DelegatingNode e) {
        e.delegate.accept(generator.handler());
        generator.getStack().pushOperand();
        UNARY_PLUS.call(generator.code());
        generator.getStack().setType(TypeConstants.OBJECT);
        generator.emitters().emit(e);
    }

    public BytecodeEmitter(EmitContext generator) {
        this.generator = generator;
    }
}
