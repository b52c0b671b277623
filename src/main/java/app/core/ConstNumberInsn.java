package app.core;

/** Bytecode template instruction pushing a number constant of the given kind. */
public class ConstNumberInsn extends AbstractInsn2 {
    public final long value;
    public final FrameKind type;

    public ConstNumberInsn(long value, FrameKind type) {
        this.value = value;
        this.type = type;
    }

    /** Orders by kind, then by the raw value bits. */
    @Override
    public int compareSameKind(AbstractInsn2 other, Operand2 visitor, PairedSource2 helper) {
        ConstNumberInsn that = (ConstNumberInsn) other;
        int byType = type.compareTo(that.type);
        // Compares raw bits, so for floats this is bit order, not numeric order: 0.0 and -0.0
        // differ.
        return byType != 0 ? byType : Long.compare(value, that.value);
    }

    @Override
    public void print(InsnPrinter printer) {
        printer.beginLine();
        switch (type) {
            case INT:
                // (int) keeps the low 32 bits, which hold an int constant.
                printer.builder.append("iconst ").append((int) value);
                break;
            case LONG:
                printer.builder.append("lconst ").append(value);
                break;
            case FLOAT:
                // A float's bits sit in the low 32 bits of value.
                printer.builder.append("fconst ").append(Float.intBitsToFloat((int) value));
                break;
            case DOUBLE:
                printer.builder.append("dconst ").append(Double.longBitsToDouble(value));
                break;
            default:
                // Any other kind prints as the null reference.
                printer.builder.append("aconst_null");
                break;
        }
    }

    /**
     * Writes the shortest form: the xconst instructions for their values, bipush and sipush for
     * small ints, else ldc. Float and double values are held as their raw bits.
     */
    @Override
    public void write(Context4 context, Binding method, Attributes2 factory, MappingLens graphLens,
            InitClassFields initClassLens, NamingLens namingLens, Environment rewriter, Emitter visitor) {
        switch (type) {
            case INT: {
                int v = (int) value;
                if (v >= -1 && v <= 5) {
                    // iconst_m1..iconst_5 are opcodes 2..8, so 3 + v gives 2 for -1 and 8 for 5.
                    visitor.emit(3 + v);
                } else if (v >= Byte.MIN_VALUE && v <= Byte.MAX_VALUE) {
                    // 16 is bipush, for -128..127.
                    visitor.visitIntInsn(16, v);
                } else if (v >= Short.MIN_VALUE && v <= Short.MAX_VALUE) {
                    // 17 is sipush, for -32768..32767.
                    visitor.visitIntInsn(17, v);
                } else {
                    // Larger ints are loaded from the constant pool.
                    visitor.visitLdcInsn(v);
                }
                break;
            }
            case LONG:
                if (value == 0 || value == 1) {
                    // lconst_0 and lconst_1 are opcodes 9 and 10.
                    visitor.emit(9 + (int) value);
                } else {
                    visitor.visitLdcInsn(value);
                }
                break;
            case FLOAT: {
                float f = Float.intBitsToFloat((int) value);
                // -0.0f has no fconst form.
                if ((f == 0 && (int) value == 0) || f == 1 || f == 2) {
                    // fconst_0..fconst_2 are opcodes 11..13; f is 0, 1 or 2 here, so (int) f is
                    // exact.
                    visitor.emit(11 + (int) f);
                } else {
                    visitor.visitLdcInsn(f);
                }
                break;
            }
            case DOUBLE: {
                double d = Double.longBitsToDouble(value);
                // value == 0 excludes -0.0, which compares equal to 0 but has nonzero bits.
                if ((d == 0 && value == 0) || d == 1) {
                    // dconst_0 and dconst_1 are opcodes 14 and 15.
                    visitor.emit(14 + (int) d);
                } else {
                    visitor.visitLdcInsn(d);
                }
                break;
            }
            default:
                // aconst_null: the only object constant a number stands for.
                visitor.emit(1);
                break;
        }
    }
}
