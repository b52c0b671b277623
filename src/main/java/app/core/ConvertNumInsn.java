package app.core;

/** Bytecode template instruction converting a number from one kind to another. */
public class ConvertNumInsn extends AbstractInsn2 {
    public final NumKind from;
    public final NumKind to;

    public ConvertNumInsn(NumKind from, NumKind to) {
        this.from = from;
        this.to = to;
    }

    /** The JVM conversion from one numeric type to the other, i2l (133) to i2s (147). */
    @Override
    public int opcode() {
        // The JVM opcodes are i2l 133, i2f 134, i2d 135, l2i 136, l2f 137, l2d 138, f2i 139, f2l
        // 140, f2d 141, d2i 142, d2l 143, d2f 144, i2b 145, i2c 146 and i2s 147.
        if (from == NumKind.INT) {
            if (to == NumKind.LONG) {
                return 133;
            }
            if (to == NumKind.FLOAT) {
                return 134;
            }
            if (to == NumKind.DOUBLE) {
                return 135;
            }
            // Narrowing to byte, char and short exists only from int, so a long must go through
            // int first.
            if (to == NumKind.BYTE) {
                return 145;
            }
            if (to == NumKind.CHAR) {
                return 146;
            }
            if (to == NumKind.SHORT) {
                return 147;
            }
        } else if (from == NumKind.LONG) {
            if (to == NumKind.INT) {
                return 136;
            }
            if (to == NumKind.FLOAT) {
                return 137;
            }
            if (to == NumKind.DOUBLE) {
                return 138;
            }
        } else if (from == NumKind.FLOAT) {
            if (to == NumKind.INT) {
                return 139;
            }
            if (to == NumKind.LONG) {
                return 140;
            }
            if (to == NumKind.DOUBLE) {
                return 141;
            }
        } else if (from == NumKind.DOUBLE) {
            if (to == NumKind.INT) {
                return 142;
            }
            if (to == NumKind.LONG) {
                return 143;
            }
            if (to == NumKind.FLOAT) {
                return 144;
            }
        }
        // A pair not listed above throws, for example INT to INT or LONG to BYTE.
        throw new UnsupportedException("Unexpected conversion from " + from + " to " + to);
    }

    @Override
    public void print(InsnPrinter printer) {
        // print calls opcode, so an unsupported pair also fails when printed.
        printer.printLine(printer.opcodeName(opcode()));
    }
}
