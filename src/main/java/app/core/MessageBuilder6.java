/*
 * Builder that copies its inherited fields plus bitField into a new BuiltMessage on each build
 * call; the constructor ignores its argument.
 */
package app.core;

public final class MessageBuilder6 extends MessageRecordBase {
  public int bitField;

  public MessageBuilder6(Unused unused) {}

  @Override
  public final BaseMessage self() { return this; }

  public final BuiltMessage build() {
    BuiltMessage result = new BuiltMessage(
        owner, getTitle(), kind, getFlags(),
        start, end, offset, length, count, getExtras(),
        tag, state, version, bitField,
        null);
    return result;
  }
}
