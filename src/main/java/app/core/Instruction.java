/*
 * Base for instructions that hold a short opcode and a single AccessModeHandle operand. An
 * instance is built either by reading an index from an OperandReader and looking it up in a handle
 * table, or from a handle directly. write emits one packed code unit and then the operand's pool
 * offset. visitOperands pushes the operand onto the frame stack, and comparison and hashing are
 * based on the operand and opcode.
 */
package app.core;

import java.nio.ShortBuffer;

public abstract class Instruction extends BaseInstruction {
    public final short opcode;
    public AccessModeHandle operand;
    public static final int DEFAULT_TAG = 0;

    public Instruction(int i, OperandReader rewriter, AccessModeHandle[] racVarHandleArr) {
        super(rewriter, 1);
        this.opcode = (short) i;
        // The index read from the reader selects the handle, so an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        this.operand = racVarHandleArr[(int) ArithmeticOperation.readIndex(rewriter)];
    }

    public Instruction(int i, AccessModeHandle racVarHandle) {
        super(1);
        this.opcode = (short) i;
        this.operand = racVarHandle;
    }

    /** The dex opcode; formats that keep it in the opcode field use that. */
    public int getOpcode() {
        return this.opcode;
    }

    /** Format 21c: 2 code units. */
    @Override
    public int getLength() {
        return 2;
    }

    /** The low byte of the first code unit. */
    public int getCode() {
        return getOpcode();
    }

    @Override
    public final void accept(HashingVisitor methodVisitorOpcodeAdapter) {
        methodVisitorOpcodeAdapter.visit(this, InstructionSpecs.OPERAND);
    }

    @Override
    public void write(MappingLens dexFileRewriter, MappingLens dexRawRewriter, Descriptor3 wrapperPool, Node3 d2, Environment scopeProvider, ShortBuffer shortBuffer) {
        // High byte holds the register, low byte the instruction code.
        shortBuffer.put((short) ((this.opcode & 255) << 8 | (getCode() & 255)));
        // With the default getCode, opcode 5 packs to 0x0505. The operand then follows as its
        // offset in the pool, written through writeIndex.
        ArithmeticOperation.writeIndex(wrapperPool.offsetOf(this.operand), shortBuffer);
    }

    @Override
    public void visitOperands(Context4 opcodeRewriter, Frames rewriterStack, Environment scopeProvider, Node3 d2) {
        rewriterStack.push(this.operand);
    }

    @Override
    public String describe(OperandNamer butterKnife) {
        // For opcode 3 this prints "v3, " followed by the operand's string form.
        return formatLine((("v" + ((int) this.opcode)) + ", ") + this.operand);
    }

    @Override
    public final int compareWith(ArithmeticOperation instruction, Operand2 nullableSink2) {
        return nullableSink2.compareBy(this, (Instruction) instruction, InstructionSpecs.OPERAND_ORDER);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The operand hash is shifted left 8 bits and the opcode is OR-ed in. XOR with the class
        // hash mixes in the runtime class.
        return (this.operand.hashCode() << 8 | this.opcode) ^ getClass().hashCode();
    }
}
