package app.core;

import java.util.ListIterator;

/**
 * Base of the class-file instructions. Each asX method gives this instruction as an X, or null
 * when it is not one; the matching subclass returns itself. The other operations are the ones
 * every instruction answers; the defaults here serve instructions with no operands of their own.
 */
public abstract class AbstractInsn2 extends CodeInstruction {
    public ClassContext toNode() {
        return null;
    }

    public LoadConstant asLoad() {
        return null;
    }

    /**
     * Named self, but it is the accessor for field instructions: null unless this is one.
     */
    public FieldInsnNode self() {
        return null;
    }

    public FrameState3 asFrameState() {
        return null;
    }

    public BinaryComparison asBinaryComparison() {
        return null;
    }

    public InvokeInsn asInvoke() {
        return null;
    }

    /** Whether this is an invokevirtual. */
    public boolean isVirtualCall() {
        // opcode() is -1 by default, so this stays false unless a subclass overrides opcode().
        return opcode() == 182;
    }

    /** Whether this is an invokeinterface. */
    public boolean isInterfaceCall() {
        return opcode() == 185;
    }

    /** Whether this is a multianewarray. */
    public boolean isArray() {
        return false;
    }

    public ArrayCreation asMultiANew() {
        return null;
    }

    /** Whether this instruction has a type operand; asTypeResolver() gives it as one. */
    public boolean isTypeInsn() {
        return false;
    }

    public boolean isConstString() {
        return false;
    }

    public OperandInstruction asConstString() {
        return null;
    }

    /** This instruction as one that names a type, or null. */
    public OperandTypeInsn asTypeResolver() {
        return null;
    }

    /** Whether executing this instruction can throw. */
    public boolean canThrow() {
        // The default is false, so an instruction that can throw must override this.
        return false;
    }

    public boolean isFieldInsn() {
        return false;
    }

    /**
     * The JVM opcode of this instruction, which also orders instructions of different kinds;
     * pseudo-instructions give an id above the JVM range. -1 when the instruction has none.
     */
    public int opcode() {
        return -1;
    }

    /** Appends this instruction as one line of text. */
    public void print(InsnPrinter printer) {
        printer.beginLine();
        // Prints only the simple class name. No operands are printed here.
        printer.builder.append(getClass().getSimpleName());
    }

    /**
     * Orders this instruction against other, which has the same opcode(): by its operands, through
     * visitor. An instruction without operands equals every other of its kind.
     */
    public int compareSameKind(AbstractInsn2 other, Operand2 visitor, PairedSource2 helper) {
        return 0;
    }

    /** Writes this instruction to the method visitor, with its references mapped and renamed. */
    public void write(Context4 context, Binding method, Attributes2 factory, MappingLens graphLens,
            InitClassFields initClassLens, NamingLens namingLens, Environment rewriter, Emitter visitor) {
        // Emits only opcode(), which is -1 unless a subclass overrides it.
        visitor.emit(opcode());
    }

    /** Registers the types and members this instruction uses; none by default. */
    public void collectTypes(Visitor3 registry, ListIterator iterator) {
    }

    /** Tells the visitor the registers this instruction uses; none by default. */
    public void accept(Visitor visitor) {
    }

    /** Feeds this instruction's operands to a hashing visitor; none by default. */
    public void accept(InstructionVisitor visitor) {
    }

    /** Adds this instruction's IR to builder, taking and pushing its values on state. */
    public void addToFrame(ValueStack builder, Local state, Resolver7 code) {
        // Throws for every instruction that does not override this.
        throw new UnsupportedException(getClass().getSimpleName() + " has no IR form");
    }

    /** The frame after this instruction, given the frame before it. */
    public AbstractFrame transform(AbstractFrame frame, Context4 context, FrameConfig config) {
        // By default the frame comes back unchanged.
        return frame;
    }

    /** Whether and where this instruction may be inlined; anywhere by default. */
    public MatchResult evaluate(Input constraints, Frame code, Binding method) {
        // By default no constraint is placed on inlining.
        return MatchResult.ALWAYS_INSTANCE;
    }
}
