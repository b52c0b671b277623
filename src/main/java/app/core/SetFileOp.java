package app.core;

/**
 * Instruction that sets the current file path; it never ends a sequence, since isTerminal is
 * false.
 */
public class SetFileOp extends Instruction
{
	/**
	 * The file path.
	 */
  public EncodedPath target;


  public SetFileOp(final EncodedPath pathInBytes) {
    this.target = pathInBytes;
  }

  @Override
  public final boolean isTerminal() {
    return false;
  }

  @Override
  public final int compareWith(final Instruction op,
                               final InstructionComparator ctx)
  {
    // The cast assumes op is also a SetFileOp; any other type throws ClassCastException.
    return ctx.comparePaths(target, ((SetFileOp)op).target);
  }

  @Override
  public final void emit(final EmitContext emissions,
                         final InstructionSink       out)
  {
    out.setFile(target);
  }

  @Override
  public final int opcode() {
    // The opcode 9 also feeds hashCode, so changing it changes hash values.
    return 9;
  }

  @Override
  public final void dispatch(final InstructionVisitor visitor) {
    visitor.visitSetFile(this);
  }


  @Override
  public final InstructionNode asSelf() {
    return this;
  }

  @Override
  public final int hashCode() {
    // Mixes the opcode in, so another instruction type with the same path gets a different hash.
    return target.hashCode() * 7 + opcode();
  }

  @Override
  public final void write(InstructionOutput oos) {
    ((DelegatingByteWriter)((StreamInstructionOutput)oos).writer).delegate.writeBytes(target.bytes);
  }

  @Override
  public final String toString() {
    return StringUtil.concat("SET_FILE ",
                             target.toString());
  }
}
