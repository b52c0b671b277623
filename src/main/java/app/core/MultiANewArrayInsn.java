/*
 * Models a multianewarray instruction from an array type and a dimension count, and the count
 * shapes each lowering. The frame transform consumes one int per dimension and pushes the array
 * type. Register lowering pops the dimension registers, emits a multi-new-array invoke over them
 * and moves the result into a register for the array type. Class-file output maps the type to an
 * internal name before emitting. Instances compare by array type first, then by dimensions.
 */
package app.core;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Objects;

public final class MultiANewArrayInsn extends AbstractInsn2 implements ArrayCreation, OperandTypeInsn {
    public final int dimensions;
    public final AccessKind arrayType;

    public MultiANewArrayInsn(int dimensions, AccessKind arrayType) {
        this.arrayType = arrayType;
        this.dimensions = dimensions;
    }

    @Override
    public MatchResult evaluate(Input state, Frame position, Binding context) {
        return MatchResult.forRequest(state.context, arrayType, context);
    }

    @Override
    public boolean isArray() {
        return true;
    }

    @Override
    public AccessKind getType() {
        return arrayType;
    }

    @Override
    public boolean isTypeInsn() {
        return true;
    }

    @Override
    public int opcode() {
        // 197 is the opcode the JVM specification assigns to multianewarray.
        return 197;
    }

    @Override
    public void print(InsnPrinter sb) {
        sb.beginInstruction();
        sb.builder.append("multianewarray ");
        sb.appendType(arrayType);
        sb.builder.append(' ').append(dimensions);
    }

    @Override
    public int compareSameKind(AbstractInsn2 insn, Operand2 visitor, PairedSource2 control) {
        int byType = visitor.compare(arrayType, ((MultiANewArrayInsn) insn).arrayType);
        // The cast assumes insn is also a MultiANewArrayInsn. Dimensions only break ties, so two
        // instructions of the same type with 2 and 3 dimensions compare as negative.
        return byType != 0 ? byType : Integer.compare(dimensions, ((MultiANewArrayInsn) insn).dimensions);
    }

    @Override
    public ArrayCreation asMultiANew() {
        return this;
    }

    @Override
    public void accept(InstructionVisitor visitor) {
        InsnEncoder builder = new InsnEncoderImpl(this, (CodeWriter) visitor, null);
        EncodingKind type = EncodingKind.MULTI_NEW_ARRAY;
        builder.setKind(type);
        ConstantTable constants = ConstantTable.DEFAULT;
        AllocationOpcode multiNewArray = AllocationOpcode.MULTI_NEW_ARRAY;
        builder.write(multiNewArray, constants, OpKind.ARRAY, TypeEncoding.ARRAY_DESCRIPTOR);
    }

    @Override
    public void collectTypes(Visitor3 scope, ListIterator iterator) {
        scope.addType(arrayType);
    }

    @Override
    public AbstractFrame transform(AbstractFrame stack, Context4 block, FrameConfig reg) {
        Attributes2 constants = block.classes.types;
        // Each dimension is one int on the stack, so a three-dimensional array combines the int
        // type three times before the array is pushed.
        for (int i = 0; i < dimensions; i++) {
            AbstractFrame combined = stack.combineWith(block, constants.intType, reg, OperationTable.IDENTITY);
            stack = combined;
        }
        return stack.push(reg, arrayType);
    }

    @Override
    public void write(Context4 scope, Binding globals, Attributes2 constants,
            MappingLens stack, InitClassFields locals, NamingLens local, Environment frame, Emitter typeState) {
        AccessKind type = arrayType;
        Objects.requireNonNull(stack);
        AccessKind mapped = stack.mapType(LookupMode.DEFAULT,   type);
        String varName = local.internalName(mapped);
        typeState.visitMultiANewArrayInsn(varName, dimensions);
    }

    @Override
    public AbstractInsn2 withType(AccessKind type) {
        // Only the type changes, and the dimension count is carried over.
        return new MultiANewArrayInsn(dimensions, type);
    }

    @Override
    public void addToFrame(ValueStack frame, Local jf, Resolver7 node) {
        frame.tracker.flush();
        Objects.requireNonNull(jf);
        int[] dims = new int[dimensions];
        // Dimension registers fill from the back, since the last dimension is on top. With two
        // dimensions the first pop lands in dims[1] and the second in dims[0], so argRegs keep
        // source order.
        for (int i = dims.length - 1; i >= 0; i --) {
            IntConst listEnd = jf.pop();
            dims[i] = listEnd.register;
        }
        IntConst outReg = jf.pushResolved(arrayType);
        ArrayList argRegs = new ArrayList<>(dims.length);
        for (int dim : dims) {
            argRegs.add(frame.readRegister(dim, RegisterType.INT));
        }
        InvokeKind kind = InvokeKind.MULTI_NEW_ARRAY;
        frame.addInvoke(kind, arrayType, null, argRegs, false);
        frame.addMoveResult(outReg.register);
    }
}
