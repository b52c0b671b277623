package app.core;

/**
 * Debug event that sets the current file path; it does not move the address, so advancesAddress
 * is false.
 */
public class SetFileOp extends AbstractDebugEvent
{
	/**
	 * The file path.
	 */
  public EncodedPath target;


  public SetFileOp(final EncodedPath pathInBytes) {
    this.target = pathInBytes;
  }

  @Override
  public final boolean advancesAddress() {
    return false;
  }

  @Override
  public final int compareSameKind(final AbstractDebugEvent op,
                                   final Layout ctx)
  {
    // The cast assumes op is also a SetFileOp; any other type throws ClassCastException.
    return ctx.comparePaths(target, ((SetFileOp)op).target);
  }

  // Hands the file to the sink of the debug entries.
  public final void emit(final EmitContext emissions,
                         final InstructionSink       out)
  {
    out.setFile(target);
  }

  @Override
  public final int kind() {
    // The opcode 9 also feeds hashCode, so changing it changes hash values.
    return 9;
  }

  @Override
  public final void accept(final InstructionVisitor visitor) {
    visitor.visitSetFile(this);
  }


  @Override
  public final SortableMessage asSortable() {
    return this;
  }

  @Override
  public final int hashCode() {
    // Mixes the opcode in, so another instruction type with the same path gets a different hash.
    return target.hashCode() * 7 + kind();
  }

  // Writes the path's bytes to the stream's byte sink.
  public final void write(InstructionOutput oos) {
    ((DelegatingByteWriter)((StreamInstructionOutput)oos).writer).delegate.writeBytes(target.bytes);
  }

  @Override
  public final void write(final ByteWriter writer, final Rewriter rewriter) {
    // The opcode byte, then the path inline: its length as a varint and its bytes.
    writer.putByte(kind());
    writer.putVarInt(target.bytes.length);
    writer.putByteArray(target.bytes, 0, target.bytes.length);
  }

  @Override
  public final void visitFields(final ValueVisitor visitor) {
    visitor.visitInt(java.util.Arrays.hashCode(target.bytes));
  }

  @Override
  public final String toString() {
    return StringUtil.concat("SET_FILE ",
                             target.toString());
  }
}
