/*
 * Base for instructions keyed by two 16-bit operands, flags and an index, that share one scheme
 * for hashing, ordering and comparison. Both constructors narrow their int arguments into these
 * fields. Subclasses supply the opcode name and value, the description, the stack effect, byte
 * emission and reference visiting. getOpcode just forwards opcodeValue.
 */
package app.core;

import java.nio.ShortBuffer;
import java.util.Comparator;

public abstract class AbstractShortKey extends BaseInstruction {

	public final static int ZERO = 0;
	
	public final char flags;
	
	public final short index;

	/** The operands that hashing visits: the register, then the literal. */
	public static final HashSpec<AbstractShortKey> HASH = visitor -> visitor
			.hashInt(insn -> ((AbstractShortKey) insn).flags)
			.hashInt(insn -> ((AbstractShortKey) insn).index);

	/** Keys of one class compare by register, then by literal. */
	public static final Comparator<AbstractShortKey> ORDER =
			Comparator.<AbstractShortKey>comparingInt(insn -> insn.flags)
					.thenComparingInt(insn -> insn.index);
	
	public AbstractShortKey(int index, Writer2 owner) {
		super(owner, 0);
        // The cast keeps only the low 16 bits, so an index of 70000 is stored as 4464.
        this.index = (short) index;
        // Here the flags are derived from the owner, whereas the second constructor takes them
        // directly.
        this.flags = ArithmeticOperation.flagsOf(owner);
	}
	
	public AbstractShortKey(int index, int flags) {
	    super(0);
	    this.index = (short)index;
	    // The char cast keeps the low 16 bits as an unsigned value.
	    this.flags = (char)flags;
	}
	
    @Override
    final public void accept(HashingVisitor visitor) {
        visitor.visit(this, HASH);
    }

    @Override
    public final int hashCode() {
		// Flags shifted by eight overlap any index wider than eight bits. For flags 1 and index 2
		// the base is 0x102. The XOR with the class hash makes equal operands in different
		// subclasses hash differently in most cases.
		return (this.flags << 8 | this.index) ^ this.getClass().hashCode();
	}

    @Override
	public final int compareWith(ArithmeticOperation key, Operand2 surrogate) {
		// The key is cast to this base type, so it must be an AbstractShortKey or the call throws
		// ClassCastException. The surrogate decides how ORDER is applied.
		return surrogate.compareBy(this, (AbstractShortKey)key, ORDER);
	}

    public abstract String opcodeName();

    public abstract int opcodeValue();

    @Override
    public int getOpcode() {
        return opcodeValue();
    }

    public abstract String describe(DescribeContext context);

    public abstract void applyTo(ValueStack stack);

    public abstract void emitBytes(Rewriter rewriter, Rewriter rewriter2, Descriptor3 descriptor3, Node3 node, EmitContext context, ShortBuffer buffer);

    public abstract void visitReferences(Context4 helper, Frames frames, EmitContext flags, Node3 node);
}
