/*
 * Builds a fixed method body as a Frame for the call's holder. Kind picks one of four instruction
 * sequences, and any value above 2 takes the last one. Type, method-reference and interned-name
 * entries all come from the given Attributes2 pool. In these sequences opcode 183 is JVM
 * invokespecial and 182 is invokevirtual.
 */
package app.core;

public final class StubGenerator implements ResultProvider {

    public final int kind;
    public final Attributes2 constantPool;

    public StubGenerator(final Attributes2 constantPool, final int i) {
        this.kind = i;
        this.constantPool = constantPool;
    }

    @Override
    public final MethodCode resolve(final AccessCall call) {
        final Attributes2 pool = constantPool;
        switch (kind) {
            case 0:{
                final ClassContext label0 = new ClassContext();
                final ClassContext label2 = new ClassContext();
                // Creates a RuntimeException, duplicates it, loads object local 0 as the argument
                // to its (String) constructor and throws it, so the method always ends in that
                // exception.
                return new Frame(call.holder, 3, 1, ActionMerger.of(label0, new Handler3(null, pool.type("Ljava/lang/RuntimeException;")), new SimpleInsn(StackOp.Dup), new LoadConstant(FrameKind.OBJECT, 0), new InvokeInsn(183, pool.methodRef(pool.type("Ljava/lang/RuntimeException;"), pool.methodType(pool.voidType, pool.stringType), (MethodName) Attributes2.intern(pool.names, new MethodName("<init>"))), false), new ThrowInsn(), label2), ActionMerger.empty(), ActionMerger.empty(), Access.DEFAULT);
            }
            case 1:{
                final ClassContext label3 = new ClassContext();
                final ClassContext label4 = new ClassContext();
                final ClassContext label5 = new ClassContext();
                final ClassContext label6 = new ClassContext();
                // Loads object local 0 and jumps to label5 when the EQ comparison holds. Otherwise
                // it builds a ClassCastException with its no-argument constructor and throws it.
                // At label5 a frame state records one Object local before a nop. This case also
                // passes Flags.FRAMES.
                return new Frame(call.holder, 2, 1, ActionMerger.of(label3, new LoadConstant(FrameKind.OBJECT, 0), new Comparison(CompareOp.EQ, FrameKind.OBJECT, label5), label4, new Handler3(null, pool.type("Ljava/lang/ClassCastException;")), new SimpleInsn(StackOp.Dup), new InvokeInsn(183, pool.methodRef(pool.type("Ljava/lang/ClassCastException;"), pool.methodType(pool.voidType), (MethodName) Attributes2.intern(pool.names, new MethodName("<init>"))), false), new ThrowInsn(), label5, new FrameState3(new IntArrayConstant(new int[] { 0 }, new TypeArray[] { TypeArray.of(pool.objectType) }, 0)), new NopInsn(), label6, new Action[0]), ActionMerger.empty(), ActionMerger.empty(), Access.DEFAULT, Flags.FRAMES);
            }
            case 2:{
                final ClassContext label7 = new ClassContext();
                // Unconditionally constructs and throws an IllegalAccessError with no message.
                return new Frame(call.holder, 2, 0, ActionMerger.of(label7, new Handler3(null, pool.type("Ljava/lang/IllegalAccessError;")), new SimpleInsn(StackOp.Dup), new InvokeInsn(183, pool.methodRef(pool.type("Ljava/lang/IllegalAccessError;"), pool.methodType(pool.voidType), (MethodName) Attributes2.intern(pool.names, new MethodName("<init>"))), false), new ThrowInsn()), ActionMerger.empty(), ActionMerger.empty(), Access.DEFAULT);
            }
            default:{
                final ClassContext label8 = new ClassContext();
                final ClassContext label9 = new ClassContext();
                final ClassContext label10 = new ClassContext();
                final ClassContext label11 = new ClassContext();
                // Loads object local 0 and skips to label10 when the EQ comparison holds.
                // Otherwise it calls Object.toString on that local and pops the result. Like case
                // 1, it records a frame state with one Object local at the jump target and passes
                // Flags.FRAMES.
                return new Frame(call.holder, 1, 1, ActionMerger.of(label8, new LoadConstant(FrameKind.OBJECT, 0), new Comparison(CompareOp.EQ, FrameKind.OBJECT, label10), label9, new LoadConstant(FrameKind.OBJECT, 0), new InvokeInsn(182, pool.methodRef(pool.objectType, pool.methodType(pool.stringType), (MethodName) Attributes2.intern(pool.names, new MethodName("toString"))), false), new SimpleInsn(StackOp.Pop), label10, new FrameState3(new IntArrayConstant(new int[] { 0 }, new TypeArray[] { TypeArray.of(pool.objectType) }, 0)), new NopInsn(), label11), ActionMerger.empty(), ActionMerger.empty(), Access.DEFAULT, Flags.FRAMES);
            }
        }
    }
}
