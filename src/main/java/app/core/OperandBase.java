package app.core;

/** An instruction operand over a constant entry. */
public abstract class OperandBase {
    public final ConstantEntry entry;
    /** The tag of the entry's kind of constant. */
    public final int tag;

    public OperandBase(ConstantEntry entry) {
        // A null entry throws NullPointerException here.
        this.entry = entry;
        // The tag is copied once, so it stays what the entry had at construction.
        this.tag = entry.tag;
    }

    public abstract Preset getPreset(AppContext position, PresetFactory factory);

    public abstract boolean isSupported(Opcode opcode);

    public abstract int getMaxValue();

    public abstract int getRegister();

    public abstract int getSize();

    public abstract void encodeOperand(ConstantEncoder encoder);

    public abstract void writeFooter(FooterWriter writer);

    public abstract void writeHeader(HeaderWriter writer, ConstantPool cp);
}
