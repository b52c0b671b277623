package app.core;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Objects;

/**
 * Creates an array of arrayType with one int size operand per dimension.
 */
public final class MultiANewArrayInsn extends Instruction implements ArrayCreation {
    public final int dimensions;
    public final TypeItem arrayType;

    public MultiANewArrayInsn(int dimensions, TypeItem arrayType) {
        this.arrayType = arrayType;
        this.dimensions = dimensions;
    }

    @Override
    public TypeAnalysis analyzeType(AnalysisState state, InsnPosition position, ProgramMember context) {
        return TypeAnalysis.forType(state.appContext, arrayType, context);
    }

    @Override
    public boolean isArray() {
        return true;
    }

    @Override
    public TypeItem getType() {
        return arrayType;
    }

    @Override
    public boolean isTypeInsn() {
        return true;
    }

    @Override
    public int getOpcode() {
        return 197;
    }

    @Override
    public void printTo(InsnPrinter sb) {
        sb.beginInstruction();
        sb.builder.append("multianewarray ");
        sb.appendType(arrayType);
        sb.builder.append(' ').append(dimensions);
    }

    @Override
    public int accept(Instruction insn, InsnComparator visitor, ComparisonControl control) {
        return visitor.compare(this, (MultiANewArrayInsn) insn, OpKind.ONE);
    }

    @Override
    public ArrayCreation asMultiANew() {
        return this;
    }

    @Override
    public void emitFrame(InsnVisitor visitor) {
        InsnEncoder builder = new InsnEncoderImpl(this, (CodeWriter) visitor, null);
        EncodingKind type = EncodingKind.MULTI_NEW_ARRAY;
        builder.setKind(type);
        ConstantTable constants = ConstantTable.DEFAULT;
        AllocationOpcode multiNewArray = AllocationOpcode.MULTI_NEW_ARRAY;
        builder.write(multiNewArray, constants, OpKind.ARRAY, TypeEncoding.ARRAY_DESCRIPTOR);
    }

    @Override
    public void emitStore(UseRegistry scope, ListIterator iterator) {
        scope.registerType(arrayType);
    }

    /**
     * Takes one int operand per dimension, then pushes arrayType. Example: dimensions 2 handles
     * two ints before the push.
     */
    @Override
    public FrameState pushArrayValue(FrameState stack, Context4 block, VerificationContext reg) {
        ItemFactory constants = block.appInfo.factory;
        for (int i = 0; i < dimensions; i++) {
            FrameState combined = stack.combineWith(block, constants.intType, reg, OperationTable.IDENTITY);
            stack = combined;
        }
        return stack.push(reg, arrayType);
    }

    @Override
    public void emitConstantName(Context4 scope, ProgramMember globals, ItemFactory constants,
            NamingLens stack, LensContext locals, NameMapper local, LabelMap frame, InsnWriter typeState) {
        TypeItem type = arrayType;
        Objects.requireNonNull(stack);
        String varName = stack.lookupDescriptor(DescriptorMode.DEFAULT,   type);
        varName = local.toSourceName(varName);
        typeState.emitMultiANewArray(dimensions, varName);
    }

    /**
     * Keeps the dimension count and only swaps the type.
     */
    @Override
    public Instruction withType(TypeItem type) {
        return new MultiANewArrayInsn(dimensions, type);
    }

    /**
     * Sizes are popped last-first, so dims[0] gets the first-pushed size. Example: for new
     * int[a][b], b lands in dims[1] and a in dims[0]. The result register is reserved before the
     * invoke, then receives the move-result.
     */
    @Override
    public void emitMultiNewArray(ValueStack frame, OperandStack2 jf, SourceNode node) {
        frame.tracker.flush();
        Objects.requireNonNull(jf);
        int[] dims = new int[dimensions];
        for (int i = dims.length - 1; i >= 0; i --) {
            AnalyzerInput listEnd = jf.pop();
            dims[i] = listEnd.register;
        }
        AnalyzerInput outReg = jf.push(arrayType);
        ArrayList argRegs = new ArrayList<>(dims.length);
        for (int dim : dims) {
            argRegs.add(frame.readRegister(dim, RegisterType.INT));
        }
        InvokeKind kind = InvokeKind.MULTI_NEW_ARRAY;
        frame.addInvoke(kind, arrayType, null, argRegs, false);
        frame.addMoveResult(outReg.register);
    }
}
