/*
 * Builder for ProtoMessage holding three optional fields: syntax, a transform TypeMessage kept in
 * unknownFields, and an int kept in tag, with presence bits 1, 2 and 4 in flags. mergeFrom copies
 * the fields that another message has set and combines transforms when one is already present.
 * buildPartial copies the values and presence bits into a new message, and build also rejects an
 * uninitialized result. Parsing from input merges whatever partial message was read before it
 * rethrows.
 */
package app.core;

import java.util.Objects;

public final class OptionsBuilder2 extends AbstractMessageBuilder {
  public int flags;

  public Syntax syntax;

  public TypeMessage unknownFields;

  public int tag;

  public final void setSyntax(Syntax value) {
    Objects.requireNonNull(value);
    this.flags |= 1;
    this.syntax = value;
  }

  public final OptionsBuilder2 mergeFrom(
      ProtoMessage other) {
    // Merging the default instance, compared by reference, leaves the builder unchanged.
    if (other == ProtoMessage.getDefaultInstance()) {
      return this;
    } else {
      if (other.hasType()) {
        setSyntax(other.getType());
      }

      if (other.hasTransform()) {
        TypeMessage transform = other.getTransform();
        // Two transforms are combined field by field, with the incoming fields applied last, only
        // when one is already set and is not the default; otherwise the incoming transform
        // replaces the current one.
        if ((flags & 2) != 0 && this.unknownFields != TypeMessage.getDefaultInstance()) {
            TypeMessage current = this.unknownFields;
            TypeMessageBuilder builder = new TypeMessageBuilder();
            builder.mergeFrom(current);
            builder.mergeFrom(transform);
            transform = builder.buildPartial();
        }

        this.unknownFields = transform;
        this.flags |= 2;
      }

      if (other.hasFlags()) {
        int otherFlags = other.getFlags();
        // The other message's flags value is stored in tag under presence bit 4; it is not ORed
        // into this.flags.
        this.flags |= 4;
        this.tag = otherFlags;
      }

      // Unknown fields from the other message are appended to those already collected.
      super.unknownFields =
          super.unknownFields.concat(
              ProtoMessage.getUnknownFields(other));
      return this;
    }
  }

  public final ProtoMessage buildPartial() {
    ProtoMessage message = new ProtoMessage(this, 0);
    int fromFlags = this.flags;

    int toFlags;
    toFlags = 0;
    // All three values are copied even when their bit is clear, so only the bitfield tells the
    // message which fields are present; for example flags 0b101 gives toFlags 0b101.
    if ((fromFlags & 1) == 1) {
      toFlags = 1;
    }

    ProtoMessage.setType(message, this.syntax);
    if ((fromFlags & 2) == 2) {
      toFlags |= 2;
    }

    ProtoMessage.setTransform(message, this.unknownFields);
    if ((fromFlags & 4) == 4) {
      toFlags |= 4;
    }

    ProtoMessage.setFlags(message, this.tag);
    ProtoMessage.setBitField0(message, toFlags);
    return message;
  }

  @Override
  public final ProtoMessage build() {
    ProtoMessage message = buildPartial();
    if (!message.isInitialized()) {
      throw new UninitializedException();
    } else {
      return message;
    }
  }

  @Override
  public final AbstractMessageBuilder mergeFromMessage(AbstractMessage2 result) {
    return this.mergeFrom((ProtoMessage) result);
  }

  @Override
  public final OptionsBuilder2 mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry)
      throws ParseException2 {

    ProtoMessage parsedMessage = null;

    try {
      parsedMessage =
          (ProtoMessage) ((ObjectFactory) ProtoMessage.PARSER).parse(input, extensionRegistry);
    } catch (ParseException2 exception) {
      // merge whatever was read before the failure
      parsedMessage = (ProtoMessage) exception.getUnfinishedMessage();
      throw exception;
    } finally {
      // Runs on the failure path as well, so fields parsed before a ParseException2 are merged
      // before it propagates.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }

    return this;
  }

  @Override
  public final Object clone() {
    OptionsBuilder2 copy = new OptionsBuilder2();
    // Copies by building a partial message and merging it into a fresh builder, which carries over
    // values and presence bits.
    copy.mergeFrom(this.buildPartial());
    return copy;
  }

  public OptionsBuilder2() {
    // Starts with syntax INV and the default TypeMessage instead of null.
    this.syntax = Syntax.INV;
    this.unknownFields = TypeMessage.getDefaultInstance();
  }
}
