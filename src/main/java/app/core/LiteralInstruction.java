package app.core;

/**
 * A dex instruction of format 22s: destination register A, source register B and a signed 16-bit
 * literal.
 */
public abstract class LiteralInstruction implements ArithmeticOperation {
    public final int destination;
    public final int source;
    public final int literal;

    public LiteralInstruction(int destination, int source, int literal) {
        this.destination = destination;
        this.source = source;
        this.literal = literal;
    }

    /** Reads the operands: high holds B in its upper and A in its lower four bits, the literal follows. */
    public LiteralInstruction(int high, InstructionStream stream) {
        // E.g. high 0x3A gives destination 10 from the low four bits and source 3 from the high
        // four; the literal is then read from the stream as a signed value in -32768..32767.
        this(high & 0xf, (high >> 4) & 0xf, stream.readSigned16());
    }

    public abstract String getName();

    public abstract int getOpcode();

    public abstract void writeTo(ValueStack writer);

    /** Format 22s: 2 code units. */
    @Override
    public int getLength() {
        return 2;
    }

    @Override
    public boolean isSegmentStart() {
        return false;
    }
}
