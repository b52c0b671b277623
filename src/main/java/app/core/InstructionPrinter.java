package app.core;

/**
 * Prints instructions one per line into a text builder.
 */
public class InstructionPrinter {
    /**
     * The array index is the opcode, so names must stay in opcode order with none left out; a gap
     * shifts every later name.
     */
    private static final String[] NAMES = ("nop aconst_null iconst_m1 iconst_0 iconst_1 iconst_2 iconst_3 iconst_4 iconst_5 "
            + "lconst_0 lconst_1 fconst_0 fconst_1 fconst_2 dconst_0 dconst_1 bipush sipush ldc ldc_w ldc2_w iload lload fload "
            + "dload aload iload_0 iload_1 iload_2 iload_3 lload_0 lload_1 lload_2 lload_3 fload_0 fload_1 fload_2 fload_3 "
            + "dload_0 dload_1 dload_2 dload_3 aload_0 aload_1 aload_2 aload_3 iaload laload faload daload aaload baload "
            + "caload saload istore lstore fstore dstore astore istore_0 istore_1 istore_2 istore_3 lstore_0 lstore_1 "
            + "lstore_2 lstore_3 fstore_0 fstore_1 fstore_2 fstore_3 dstore_0 dstore_1 dstore_2 dstore_3 astore_0 astore_1 "
            + "astore_2 astore_3 iastore lastore fastore dastore aastore bastore castore sastore pop pop2 dup dup_x1 dup_x2 "
            + "dup2 dup2_x1 dup2_x2 swap iadd ladd fadd dadd isub lsub fsub dsub imul lmul fmul dmul idiv ldiv fdiv ddiv irem "
            + "lrem frem drem ineg lneg fneg dneg ishl lshl ishr lshr iushr lushr iand land ior lor ixor lxor iinc i2l i2f "
            + "i2d l2i l2f l2d f2i f2l f2d d2i d2l d2f i2b i2c i2s lcmp fcmpl fcmpg dcmpl dcmpg").split(" ");
    public final StringBuilder builder = new StringBuilder();

    public String opcodeName(int opcode) {
        return nameOf(opcode);
    }

    /** The mnemonic of a JVM opcode up to dcmpg; others print as "op" and the number. */
    public static String nameOf(int opcode) {
        // Negative opcodes and those past dcmpg print as "op" and the number, e.g. 200 prints as
        // op200.
        return opcode >= 0 && opcode < NAMES.length ? NAMES[opcode] : "op" + opcode;
    }

    /** Ends the previous line, if any, so that the next instruction starts on its own line. */
    public void newInstruction() {
        // No newline goes before the first line, so the text never starts or ends with one.
        if (this.builder.length() > 0) {
            this.builder.append('\n');
        }
    }

    public void printLine(String text) {
        newInstruction();
        this.builder.append(text);
    }

    @Override
    public String toString() {
        return this.builder.toString();
    }
}
