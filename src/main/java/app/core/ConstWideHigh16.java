/*
 * Models a wide-constant instruction whose 64-bit value holds only 16 significant bits, placed in
 * the top of the long. applyTo pushes that long value for the register, emitBytes writes two
 * 16-bit units, and describe renders the register with the value in hex and decimal.
 */
package app.core;

import java.nio.ShortBuffer;

public class ConstWideHigh16 extends AbstractShortKey {
    @Override
    public final void applyTo(ValueStack stack) {
        stack.pushWide(ValueKind.LONG, index, highBits());
    }

    @Override
    public final void visitReferences(Context4 helper, Frames frames, EmitContext flags, Node3 node) {
    }

    @Override
    public final void emitBytes(Rewriter rewriter, Rewriter rewriter2, Descriptor3 descriptor3, Node3 node, EmitContext context, ShortBuffer buffer) {
        // First unit: the register index in the high byte and 0x19 in the low byte; 0x19 is 25,
        // the same value opcodeValue returns. Register 3 gives 0x0319; indexes above 255 lose
        // their upper bits to the mask.
        buffer.put((short) ((index & 0xff) << 8 | 0x19));
        buffer.put((short) flags);
    }

    @Override
    public final String opcodeName() {
        return "ConstWideHigh16";
    }

    @Override
    public final int opcodeValue() {
        return 25;
    }

    public ConstWideHigh16(int i, int value) {
        super(i, value);
    }

    public ConstWideHigh16(int i, Writer2 resolverForIndexBuild) {
        super(i, resolverForIndexBuild);
    }

    public final long highBits() {
        // The low 16 bits of flags become bits 48 to 63, and every other bit is zero. For example,
        // flags 0x4000 gives 0x4000000000000000; any higher bits of flags are shifted out.
        return ((long) flags) << 48;
    }

    @Override
    public final String describe(DescribeContext context) {
        short reg = this.index;
        String hexLong = StringUtil.toHexLong(highBits());
        long highBits = highBits();
        // Produces text such as "v3, 0x… (…)", where the hex form comes from StringUtil.toHexLong
        // and the parenthesised part is the same long in decimal.
        return wrap(ReportFormat.buildConcat("v", reg, ", ", hexLong, " (").append(highBits).append(")").toString());
    }

    /** The instruction's name followed by its operands, e.g. "ConstWideHigh16 v3, 0x...". */
    public final String wrap(String operands) {
        return opcodeName() + " " + operands;
    }
}
