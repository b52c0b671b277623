/*
 * Acts as one Function object whose behaviour caseIndex picks at construction. Case 0 makes a
 * string through attrs, and case 1 maps an access kind. The remaining cases each build a Frame for
 * the holder of a Config2, with instruction lists built from types, methods and fields that attrs
 * creates. One of them calls the InstrumentationServer constructor and sets up a LinkedHashSet for
 * InstrumentationServerImpl's lines field. The other creates an InstrumentationServerImpl and
 * stores it in that class's INSTANCE field. The Frame's other two instruction lists are always
 * empty, and its access is Access.EMPTY.
 */
package app.core;

import java.util.function.Function;

public final class InstructionSwitch implements Function {
    public final int caseIndex;
    public final Attributes2 attrs;

    public InstructionSwitch(Attributes2 attributes2, int n) {
        this.caseIndex = n;
        this.attrs = attributes2;
    }

    @Override
    public final Object apply(Object object) {
        // Cases 0 to 2 return directly, and every other index, not only 3, falls through to the
        // code after the switch.
        switch (this.caseIndex) {
            case 0: {
                return this.attrs.createString((String)object);
            }
            case 1: {
                Attributes2 attributes2 = this.attrs;
                AccessKind kind = (AccessKind)object;
                // Reference kinds collapse to the root kind. Primitive ones pass through
                // unchanged.
                return !kind.isPrimitive() ? attributes2.rootKind : kind;
            }
            // Loads object slot 0 and invokespecial-calls the no-argument InstrumentationServer
            // <init> on it. It then loads slot 0 again, creates and duplicates a LinkedHashSet,
            // and runs its <init>, for InstrumentationServerImpl's lines field.
            case 2: {
                Attributes2 attributes2 = this.attrs;
                Config2 v1 = (Config2)object;
                FrameKind frameKind;
                FieldNode2 field;
                // The opcode 183 is the JVM invokespecial instruction, used here for both
                // constructor calls to <init>.
                return new Frame(v1.holder, 3, 1, Instructions.of(new ClassContext(), new LoadConstant(frameKind = FrameKind.OBJECT, 0), new InvokeInsn(183, attributes2.createMethod(attributes2.createType("Lcom/android/tools/r8/startup/InstrumentationServer;"), attributes2.createProto(attributes2.voidKind), (MemberName) Attributes2.canonicalize(attributes2.nameCache, new MemberName("<init>"))), false), new ClassContext(), new LoadConstant(frameKind, 0), new Handler3(null, attributes2.createType("Ljava/util/LinkedHashSet;")), new SimpleInsn(StackOp.Dup), new InvokeInsn(183, attributes2.createMethod(attributes2.createType("Ljava/util/LinkedHashSet;"), attributes2.createProto(attributes2.voidKind), (MemberName) Attributes2.canonicalize(attributes2.nameCache, new MemberName("<init>"))), false), new ExprNode2(field = attributes2.createField(attributes2.createType("Lcom/android/tools/r8/startup/InstrumentationServerImpl;"), attributes2.createType("Ljava/util/LinkedHashSet;"), (MemberName) Attributes2.canonicalize(attributes2.nameCache, new MemberName("lines"))), field), new ClassContext(), new NopInsn(), new ClassContext(), new AbstractInsn2[0]), Instructions.empty(), Instructions.empty(), Access.EMPTY);
            }
        }
        // This is the default case: it creates an InstrumentationServerImpl, duplicates it, runs
        // its no-argument <init>, and stores the object in InstrumentationServerImpl's own
        // INSTANCE field.
        Attributes2 attributes2 = this.attrs;
        Config2 v2 = (Config2)object;
        return new Frame(v2.holder, 2, 0, Instructions.of(new ClassContext(), new Handler3(null, attributes2.createType("Lcom/android/tools/r8/startup/InstrumentationServerImpl;")), new SimpleInsn(StackOp.Dup), new InvokeInsn(183, attributes2.createMethod(attributes2.createType("Lcom/android/tools/r8/startup/InstrumentationServerImpl;"), attributes2.createProto(attributes2.voidKind), (MemberName) Attributes2.canonicalize(attributes2.nameCache, new MemberName("<init>"))), false), new FieldStore(attributes2.createField(attributes2.createType("Lcom/android/tools/r8/startup/InstrumentationServerImpl;"), attributes2.createType("Lcom/android/tools/r8/startup/InstrumentationServerImpl;"), (MemberName) Attributes2.canonicalize(attributes2.nameCache, new MemberName("INSTANCE")))), new NopInsn()), Instructions.empty(), Instructions.empty(), Access.EMPTY);
    }
}
