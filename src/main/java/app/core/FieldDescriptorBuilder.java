/*
 * Mutable builder for a field record with five optional parts: number, full name, type, reserved
 * flag and repeated flag. Values enter either from a coded input stream through parseFrom or from
 * another FieldProto through mergeFields, and each assignment sets that part's presence bit in
 * bitField0_. buildPartial copies only the present parts into a new FieldProto along with matching
 * bits, and build adds the initialization check. onChanged follows every mutation, including a
 * parse that fails partway.
 */
package app.core;

import java.util.Objects;

public final class FieldDescriptorBuilder extends AbstractBuilder implements FieldDescriptorHolder {
  /**
   * Presence mask: 1 number, 2 full name, 4 type, 8 reserved, 16 repeated; bits are only ever ORed
   * in here, never cleared.
   */
  public int bitField0_;

  /**
   * Object-typed so mergeFields can copy FieldProto's stored value as-is; parseFrom always stores
   * a String here.
   */
  public Object fullName_ = "";

  public int number_;

  public boolean repeated_;

  public boolean reserved_;

  public Object type_ = "";

  public FieldDescriptorBuilder() {
    super(null);
  }

  public FieldDescriptorBuilder(BuilderParent parent, AccessTag tag) {
    super(parent);
  }

  public FieldDescriptorBuilder(AccessTag tag) {
    super(null);
  }

  @Override
  public final boolean isInitialized() {
    // No part of this builder is required, so it reports initialized whatever bits are set.
    return true;
  }

  public FieldDescriptorBuilder parseFrom(CodedInput2 input, ExtensionRegistry2 extensionRegistry) throws java.io.IOException {
    boolean done = false;
    // A null registry is rejected up front, even for input that has no unknown fields.
    Objects.requireNonNull(extensionRegistry);

    try {
      // One tag is read per pass until tag 0 or a declined unknown field; a tag seen twice
      // overwrites the earlier value and keeps its bit, so input with tags 8 then 18 leaves
      // bitField0_ at 3.
      while (!done) {
        try {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              this.number_ = input.readInt32();
              this.bitField0_ |= 1;
              break;
            case 18:
              this.fullName_ = input.readString();
              this.bitField0_ |= 2;
              break;
            case 26:
              this.type_ = input.readString();
              this.bitField0_ |= 4;
              break;
            case 40:
              this.reserved_ = input.readBool();
              this.bitField0_ |= 8;
              break;
            case 48:
              this.repeated_ = input.readBool();
              this.bitField0_ |= 16;
              break;
            default:
              // A false return ends the loop just like tag 0, and values parsed so far stay in
              // place.
              if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        } catch (ParseException3 e) {
          // ParseException3 is converted to its IOException form before the outer handler sees it.
          throw e.unwrapIOException();
        }
      }
    } catch (Throwable t) {
      // Earlier parts may already be written, so listeners are notified before sneakyThrow
      // rethrows the original throwable unchanged.
      onChanged();
      throw sneakyThrow(t);
    }

    onChanged();
    return this;
  }

  public FieldDescriptorBuilder mergeFields(FieldProto from) {
    // Merging the default instance changes nothing and skips onChanged.
    if (from == FieldProto.getDefaultInstance()) {
      return this;
    } else {
      // Only parts the source marks present are copied, overwriting ours; absent parts keep this
      // builder's values.
      if (from.hasNumber()) {
        this.number_ = from.getNumber();
        this.bitField0_ |= 1;
        this.onChanged();
      }

      if (from.hasFullName()) {
        this.fullName_ = from.fullName_;
        this.bitField0_ |= 2;
        this.onChanged();
      }

      if (from.hasType()) {
        this.type_ = from.type_;
        this.bitField0_ |= 4;
        this.onChanged();
      }

      if (from.hasReserved()) {
        this.reserved_ = from.getReserved();
        this.bitField0_ |= 8;
        this.onChanged();
      }

      if (from.hasRepeated()) {
        this.repeated_ = from.getRepeated();
        this.bitField0_ |= 16;
        this.onChanged();
      }

      // Unknown fields are merged and onChanged fires even when the source had no present parts.
      this.mergeUnknownFields(from.getUnknownFields());
      this.onChanged();
      return this;
    }
  }

  @Override
  public FieldDescriptorBuilder mergeFromStreamBuilder(
      CodedInput2 input, ExtensionRegistry2 extensionRegistry
  ) throws java.io.IOException {
    // All three stream overrides delegate to parseFrom, so they merge into current values rather
    // than replacing them.
    return this.parseFrom(input, extensionRegistry);
  }

  @Override
  public FieldDescriptorBuilder mergeFrom(
      CodedInput2 input, ExtensionRegistry2 extensionRegistry
  ) throws java.io.IOException {
    return this.parseFrom(input, extensionRegistry);
  }

  @Override
  public FieldProto buildPartial() {
    FieldProto result = new FieldProto(this, null);
    // Copies present parts only; for example bitField0_ = 5 copies number_ and type_ and hands the
    // result bits 5.
    int from_bitField0_ = this.bitField0_;
    // With no bits set, both the copying and the bit transfer are skipped.
    if (from_bitField0_ != 0) {
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 1) != 0) {
        result.number_ = this.number_;
        to_bitField0_ |= 1;
      }

      if ((from_bitField0_ & 2) != 0) {
        result.fullName_ = this.fullName_;
        to_bitField0_ |= 2;
      }

      if ((from_bitField0_ & 4) != 0) {
        result.type_ = this.type_;
        to_bitField0_ |= 4;
      }

      if ((from_bitField0_ & 8) != 0) {
        result.reserved_ = this.reserved_;
        to_bitField0_ |= 8;
      }

      if ((from_bitField0_ & 16) != 0) {
        result.repeated_ = this.repeated_;
        to_bitField0_ |= 16;
      }

      FieldProto.access$7076(result, to_bitField0_);
    }

    this.onBuilt();
    return result;
  }

  @Override
  public FieldDescriptorBuilder mergeFrom(
      MessageType other
  ) {
    if (other instanceof FieldProto) {
      return this.mergeFields((FieldProto)other);
    } else {
      // Messages that are not FieldProto fall back to the superclass's generic merge.
      super.mergeFrom(other);
      return this;
    }
  }

  @Override
  public MessageType getDefaultBuildable() {
    return FieldProto.getDefaultInstance();
  }

  @Override
  public MessageDescriptor getDescriptorForType() {
    return Descriptors.FIELD_DESCRIPTOR;
  }

  @Override
  public FieldProto build() {
    FieldProto result = this.buildPartial();
    // Throws only when the built FieldProto reports itself uninitialized.
    if (result.isInitialized()) {
      return result;
    } else {
      throw AbstractProtoBuilder.newUninitializedMessageException(result);
    }
  }

  @Override
  public AccessorTable internalGetFieldAccessorTable() {
    AccessorTable table = Descriptors.FIELD_ACCESSORS;
    // ensureInitialized runs on each request, so the shared accessor table is bound to FieldProto
    // and this builder before it is returned.
    table.ensureInitialized(FieldProto.class, FieldDescriptorBuilder.class);
    return table;
  }

  @Override
  public MessageType getDefaultInstanceForType() {
    return FieldProto.getDefaultInstance();
  }

  @Override
  public FieldDescriptorBuilder mergeFromStreamOther(
      CodedInput2 input, ExtensionRegistry2 extensionRegistry
  ) throws java.io.IOException {
    return this.parseFrom(input, extensionRegistry);
  }

  /**
   * Same dispatch as mergeFrom(MessageType): FieldProto is merged field by field, anything else
   * goes to the superclass.
   */
  @Override
  public FieldDescriptorBuilder mergeFromGeneric(
      MessageType other
  ) {
    if (other instanceof FieldProto) {
      return this.mergeFields(((FieldProto)other));
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
