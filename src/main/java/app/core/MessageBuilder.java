/*
 * Accumulates field values for a ProtoMessage2, tracking in bitField which fields have been set.
 * Values arrive through mergeFrom, either from another message, where only the fields it has set
 * are copied, or by parsing a CodedInput. buildPartial copies every field into the result and
 * translates the builder's presence bits into the message's layout, which differs after the items
 * list; build adds an initialization check.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link ProtoMessage2}. Each bit of {@code bitField} records
 * whether the matching field has been set.
 */
public final class MessageBuilder
    extends LiteBuilderBase implements ProtoMessage2Builder {

  /**
   * Builder bits: 0x1 kind, 0x2 timestamp, 0x4 weight, 0x8 ratio, 0x10 number, 0x20 count, 0x40
   * index, 0x80 nested, 0x100 items-is-a-private-copy, 0x200 limit, 0x400 offset.
   */
  public int bitField;
  public long timestamp;
  public float weight;
  public double ratio;
  public int number;
  public int count;
  public int index;
  public int limit;
  public int offset;
  public ValueKind kind = FieldType2.BYTE;
  public SubMessage nested = SubMessage.getDefaultInstance();
  /**
   * Starts as the shared empty list and is copied into an ArrayList only when a second non-empty
   * list must be appended.
   */
  public List items = Collections.emptyList();

  public final MessageBuilder mergeFrom(ProtoMessage2 other) {
    // Merging the default instance changes nothing, so the method returns at once.
    if (other == ProtoMessage2.getDefaultInstance()) return this;
    if (other.hasKind()) {
      setKind(other.getKind());
    }
    if (other.hasTimestamp()) {
      setTimestamp(other.getTimestamp());
    }
    if (other.hasWeight()) {
      weight = other.getWeight();
      bitField |= 0x00000004;
    }
    if (other.hasRatio()) {
      ratio = other.getRatio();
      bitField |= 0x00000008;
    }
    if (other.hasNumber()) {
      number = other.getNumber();
      bitField |= 0x00000010;
    }
    if (other.hasCount()) {
      setCount(other.getCount());
    }
    if (other.hasIndex()) {
      index = other.getIndex();
      bitField |= 0x00000040;
    }
    if (other.hasNested()) {
      SubMessage value = other.getNested();
      // When a non-default nested message is already set, the two are merged with the incoming
      // values applied last; otherwise the incoming one simply replaces it.
      if ((bitField & 0x00000080) == 0x00000080 &&
          nested != SubMessage.getDefaultInstance()) {
        AnnotationBuilder merged = new AnnotationBuilder();
        merged.mergeFrom(nested);
        merged.mergeFrom(value);
        value = merged.buildPartial();
      }
      nested = value;
      bitField |= 0x00000080;
    }
    if (!ProtoMessage2.itemsOf(other).isEmpty()) {
      // An empty list adopts the other message's list without copying and clears 0x100, so a later
      // append copies it first.
      if (items.isEmpty()) {
        items = ProtoMessage2.itemsOf(other);
        bitField = (bitField & ~0x00000100);
      } else {
        // Bit 0x100 marks that items is a private, mutable copy
        if ((bitField & 0x00000100) != 0x00000100) {
          items = new ArrayList(items);
          bitField |= 0x00000100;
        }
        items.addAll(ProtoMessage2.itemsOf(other));
      }
    }
    if (other.hasLimit()) {
      limit = other.getLimit();
      bitField |= 0x00000200;
    }
    if (other.hasOffset()) {
      setOffset(other.getOffset());
    }
    // Unknown fields are merged on every call, even when no known field was set.
    unknownFields = unknownFields.merge(
        ProtoMessage2.unknownFieldsOf(other));
    return this;
  }

  @Override
  public final LiteBuilder mergeFrom(
      CodedInput input,
      ExtensionRegistry context)
      throws ParseException2 {
    // The finally block merges whatever was parsed, before any exception propagates: the full
    // message on success, or the partial message carried by a ParseException2.
    ProtoMessage2 parsed = null;
    try {
      parsed = (ProtoMessage2) ((MessageSchema2) ProtoMessage2.PARSER).parse(input, context);
      return this;
    } catch (ParseException2 e) {
      parsed = (ProtoMessage2) e.getPartialMessage();
      throw e;
    } finally {
      if (parsed != null) {
        mergeFrom(parsed);
      }
    }
  }

  @Override
  public final LiteMessage build() {
    ProtoMessage2 result = buildPartial();
    // build differs from buildPartial only in rejecting a result whose isInitialized check fails.
    if (!result.isInitialized()) {
      throw new IncompleteMessageException();
    }
    return result;
  }

  @Override
  public final Object clone() {
    // Clones by merging a built snapshot into a fresh builder; as a side effect, this builder's
    // items becomes unmodifiable.
    MessageBuilder result = new MessageBuilder();
    result.mergeFrom(buildPartial());
    return result;
  }

  @Override
  public final BuilderBase mergeFrom(AbstractMessage2 other) {
    mergeFrom((ProtoMessage2) other);
    return this;
  }

  public final void setTimestamp(long value) {
    bitField |= 0x00000002;
    timestamp = value;
  }

  public final void setKind(ValueKind value) {
    // Only kind rejects null; the primitive setters cannot receive one.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000001;
    kind = value;
  }

  public final void setCount(int value) {
    bitField |= 0x00000020;
    count = value;
  }

  public final void setOffset(int value) {
    bitField |= 0x00000400;
    offset = value;
  }

  public final ProtoMessage2 buildPartial() {
    ProtoMessage2 result =
        new ProtoMessage2(this, 0);
    // Bits up to 0x80 keep their position, but the builder's 0x100 tracks the items copy, so
    // limit's 0x200 becomes 0x100 and offset's 0x400 becomes 0x200. For example, a builder
    // bitField of 0x601 yields 0x301.
    int from_bitField0_ = bitField;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    ProtoMessage2.setKind(result, kind);
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    ProtoMessage2.setTimestamp(result, timestamp);
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    ProtoMessage2.setWeight(result, weight);
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    ProtoMessage2.setRatio(result, ratio);
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    ProtoMessage2.setNumber(result, number);
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    ProtoMessage2.setCount(result, count);
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    ProtoMessage2.setIndex(result, index);
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    ProtoMessage2.setNested(result, nested);
    // Freezes the private copy and clears 0x100, so the message and this builder share one
    // unmodifiable list and the next append in mergeFrom copies it again.
    if (((bitField & 0x00000100) == 0x00000100)) {
      items = Collections.unmodifiableList(items);
      bitField = (bitField & ~0x00000100);
    }
    ProtoMessage2.setItems(result, items);
    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
      to_bitField0_ |= 0x00000100;
    }
    ProtoMessage2.setLimit(result, limit);
    if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
      to_bitField0_ |= 0x00000200;
    }
    ProtoMessage2.setOffset(result, offset);
    ProtoMessage2.setBitField0(result, to_bitField0_);
    return result;
  }

  /** The error that build throws for a message whose required fields are not all set. */
  public static UninitializedMessageException newUninitializedException(Object message) {
    return new UninitializedMessageException();
  }
}
