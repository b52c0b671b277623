package app.core;

import java.nio.ShortBuffer;

/**
 * A dex instruction. kind tells the instruction families apart; source is where it was read from,
 * or null for one that was built. The defaults are those of an instruction without operands
 * (format 10x): one code unit, the opcode.
 */
public abstract class BaseInstruction implements ArithmeticOperation {
    public final int kind;
    public final Object source;
    /** The instruction's address in code units, counted from the start of its method's code. */
    public int address;

    public BaseInstruction(int kind) {
        this(null, kind);
    }

    public BaseInstruction(Object source, int kind) {
        // source is null for a built instruction; the one-argument constructor makes such an
        // instruction.
        this.source = source;
        this.kind = kind;
    }

    /**
     * Whether executing the instruction can throw (an array access, a division, a filled new array);
     * the kinds that can answer true.
     */
    public boolean isWide() {
        return false;
    }

    /** The branch targets, as offsets from this instruction; one that does not branch has none. */
    public int[] getTargets() {
        // A new empty array on each call.
        return new int[0];
    }

    /**
     * Adds the items the operands refer to (types, fields, methods, strings) to items, as mapped by
     * the lenses of the app; an instruction with register operands only refers to none.
     */
    public void visitOperands(Context4 context, Frames frames, Environment environment, Node3 node) {
    }

    /** One listing line: the address right-aligned in 6 columns, the name in 20, then the operands. */
    public String formatLine(String operands) {
        StringBuilder line = new StringBuilder();
        String at = Integer.toString(this.address);
        // Address 12 with name move gives "    12: move" and 16 spaces, then the operands.
        for (int i = at.length(); i < 6; i++) {
            line.append(' ');
        }
        line.append(at).append(": ").append(getName());
        // Addresses over 6 digits and names over 20 characters get no padding, so the columns
        // shift.
        for (int i = getName().length(); i < 20; i++) {
            line.append(' ');
        }
        // With null operands the line ends at the padded name.
        return line.append(operands == null ? "" : operands).toString();
    }

    /** Subclasses give the instruction's mnemonic; this falls back to the class name. */
    public String getName() {
        return getClass().getSimpleName();
    }

    /** The dex opcode, the low byte of the first code unit. */
    public abstract int getOpcode();

    /** Orders instructions of different kinds before their operands are compared; the opcode by default. */
    public int getCompareToId() {
        return getOpcode();
    }

    /** Size in 16-bit code units; each format with operands gives its own. */
    @Override
    public int getLength() {
        // Matches the single unit write puts out. A subclass that changes one must change the
        // other.
        return 1;
    }

    @Override
    public boolean isSegmentStart() {
        return false;
    }

    /**
     * Writes the instruction's code units. lens and codeLens map the references it holds, mapping
     * gives each item its index in the file; an instruction without operands is its opcode unit.
     */
    public void write(MappingLens lens, MappingLens codeLens, Descriptor3 mapping, Node3 context, Environment rewriter, ShortBuffer out) {
        // The mask keeps the high byte zero, so the unit is the opcode alone.
        out.put((short) (getOpcode() & 0xff));
    }

    /** Mixes the operands into the hash; an instruction without operands has only its class. */
    public void accept(HashingVisitor visitor) {
    }

    /**
     * Compares the operands with those of other, an instruction of the same class; one without
     * operands equals every other of its class.
     */
    public int compareWith(ArithmeticOperation other, Operand2 comparator) {
        // Returning 0 makes all operand-free instructions of a class equal to one another.
        return 0;
    }

    /** Adds the items the instruction refers to, as they are, to items; most refer to none. */
    public void collectReferences(IndexedItemCollection items) {
    }

    /** Registers the items that executing the instruction uses (methods it invokes, types it initializes); most use none. */
    public void registerItems(ItemRegistry registry) {
    }

    /** Adds the instruction's operation to the IR being built; one that computes nothing adds none. */
    public void emit(ValueStack builder) {
    }

    /** The listing line of the instruction, with the operands named by naming. */
    public String describe(OperandNamer naming) {
        return formatLine(null);
    }

    /** The instruction's name followed by its operands, e.g. "move/16 v1, v2". */
    public String formatOperands(String operands) {
        // operands must not be null. An empty string gives the name alone, without a trailing
        // space.
        return operands.isEmpty() ? getName() : getName() + " " + operands;
    }
}
