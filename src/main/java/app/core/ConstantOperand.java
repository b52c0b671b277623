/*
 * A one-slot operand for a constant-pool entry that supports no opcode and has no register or
 * preset; its real work is encoding its constant index in a short or a wide form.
 */
package app.core;

public final class ConstantOperand extends OperandBase {

  public ConstantOperand(ConstantEntry entry) {
    super(entry);
  }

  @Override
  public final void writeHeader(HeaderWriter writer, ConstantPool cp) {
    throw new OperandException();
  }

  @Override
  public final void writeFooter(FooterWriter writer) {
    throw new OperandException();
  }

  @Override
  public final int getSize() {
    return  1;
  }

  @Override
  public final int getMaxValue() {
    return 255;
  }

  @Override
  public final int getRegister() {
    throw new OperandException();
  }

  @Override
  public final boolean isSupported(Opcode opcode) {
    return false;
  }

  @Override
  public final Preset getPreset(AppContext position, PresetFactory factory) {
    return Preset.NONE;
  }

  @Override
  public final void encodeOperand(ConstantEncoder encoder) {
    // The mask test holds only for indices 0 to 15, so index 12 gets a ShortOperand while 20, or
    // any negative index, gets a WideOperand.
    int constantIndex = encoder.constantIndex(this.tag, this.entry);
    // Indices that fit in four bits use the short form.
    if ((constantIndex & 0xF) == constantIndex) {
      encoder.emit(this, new ShortOperand(constantIndex, 0));
      return;
    }
    encoder.emit(this, new WideOperand(constantIndex, 0, 0));
  }
}
