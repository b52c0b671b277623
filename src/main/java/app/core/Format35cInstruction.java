package app.core;

import java.nio.ShortBuffer;
import java.util.Map;

/**
 * An instruction in the 35c format: up to five argument registers (C to G), their count A and the
 * item it refers to (for an invoke, the method).
 */
public abstract class Format35cInstruction extends BaseInstruction {
    public final int argumentCount;
    public final Object reference;
    public final int registerC;
    public final int registerD;
    public final int registerE;
    public final int registerF;
    public final int registerG;

    public Format35cInstruction(int argumentCount, AccessCall method, int c, int d, int e, int f, int g) {
        super(1);
        this.argumentCount = argumentCount;
        this.reference = method;
        this.registerC = c;
        this.registerD = d;
        this.registerE = e;
        this.registerF = f;
        this.registerG = g;
    }

    /**
     * An instruction read from code: high holds A over G, then come the item's index into items and
     * the unit that packs F, E, D and C from its high nibble down.
     */
    public Format35cInstruction(int high, InstructionStream stream, Map items) {
        super(stream, 1);
        // The high nibble is the argument count and the low nibble is G; for example, 0x52 gives
        // five arguments with G = 2.
        this.registerG = high & 0xf;
        this.argumentCount = (high >> 4) & 0xf;
        // The unit is used as the key into items; a key with no entry leaves reference null.
        this.reference = items.get(stream.nextUnit());
        // The index unit is read before the register unit, so these two reads must stay in this
        // order.
        int registers = stream.nextUnit();
        this.registerC = registers & 0xf;
        this.registerD = (registers >> 4) & 0xf;
        this.registerE = (registers >> 8) & 0xf;
        this.registerF = (registers >> 12) & 0xf;
    }

    public abstract InvokeKind getInvokeKind();

    public abstract boolean isInvokeDirect();

    /** Format 35c: 3 code units. */
    @Override
    public int getLength() {
        return 3;
    }

    /** An invoke can always throw. */
    @Override
    public boolean isWide() {
        return true;
    }

    /** A and G with the opcode, then the item's index, then F, E, D and C. */
    @Override
    public void write(MappingLens lens, MappingLens codeLens, Descriptor3 mapping, Node3 context, Environment rewriter, ShortBuffer out) {
        // Writes the same layout the reading constructor expects: A and G with the opcode, then
        // the index, then the register unit.
        ArithmeticOp.writeHeader(this.argumentCount, this.registerG, out, getOpcode());
        ArithmeticOperation.writeIndex(mapping.offsetOf(this.reference), out);
        // Only the low four bits of each register are kept; for example, C = 1, D = 2, E = 3, F =
        // 4 gives 0x4321.
        out.put((short) ((this.registerF & 0xf) << 12 | (this.registerE & 0xf) << 8
                | (this.registerD & 0xf) << 4 | (this.registerC & 0xf)));
    }

    /** The referenced item goes to the file's items. */
    @Override
    public void visitOperands(Context4 context, Frames frames, Environment environment, Node3 node) {
        frames.push(this.reference);
    }

    @Override
    public final void accept(HashingVisitor visitor) {
        // Every field is mixed in, in the same order that compareWith checks them: count, C to G,
        // then the item.
        visitor.mixHash(this.argumentCount).mixHash(this.registerC).mixHash(this.registerD)
                .mixHash(this.registerE).mixHash(this.registerF).mixHash(this.registerG)
                .mixHash(this.reference.hashCode());
    }

    /** Instructions of one class compare by argument count, the registers C to G, then the item. */
    @Override
    @SuppressWarnings("unchecked")
    public final int compareWith(ArithmeticOperation other, Operand2 comparator) {
        // Only an instance of this class can be passed here; any other type throws
        // ClassCastException.
        Format35cInstruction that = (Format35cInstruction) other;
        int[] mine = {this.argumentCount, this.registerC, this.registerD, this.registerE, this.registerF, this.registerG};
        int[] theirs = {that.argumentCount, that.registerC, that.registerD, that.registerE, that.registerF, that.registerG};
        for (int i = 0; i < mine.length; i++) {
            if (mine[i] != theirs[i]) {
                return Integer.compare(mine[i], theirs[i]);
            }
        }
        // When every register ties, the items decide, so the item must be Comparable with the
        // other item.
        return ((Comparable) this.reference).compareTo(that.reference);
    }

    @Override
    public final int hashCode() {
        // D to G do not enter this hash, so instructions that differ only in those registers get
        // the same hash.
        return (this.argumentCount << 4 | this.registerC) ^ this.reference.hashCode() ^ getClass().hashCode();
    }

    /** The argument registers in braces, then the item, e.g. "{ v1, v2 } Foo.bar". */
    @Override
    public String describe(OperandNamer naming) {
        int[] registers = {this.registerC, this.registerD, this.registerE, this.registerF, this.registerG};
        StringBuilder operands = new StringBuilder("{ ");
        // Only the first argumentCount registers are printed. A count of 0 gives "{  } item", and
        // a count above five throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < this.argumentCount; i++) {
            // Registers print in C, D, E, F, G order; only the first has no comma before it.
            operands.append(i == 0 ? "v" : ", v").append(registers[i]);
        }
        return formatLine(operands.append(" } ").append(this.reference).toString());
    }
}
