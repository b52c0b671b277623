/*
 * Builds EditionFeatures messages with four optional fields: three Edition enums stored as their
 * int numbers, and a warning held as a String or raw bytes. bitField0_ gives each field a presence
 * bit (0x1 introduced, 0x2 deprecated, 0x4 warning, 0x8 removed). Both mergeFrom paths, from
 * another message or from a CodedInputStream, set a field's value together with its bit.
 * buildPartial copies only the flagged fields into the result and carries their bits over, and
 * build adds the result's initialization check on top.
 */
package app.core;

import java.io.IOException;
import java.util.Objects;

public final class EditionBuilder extends AbstractBuilder<EditionFeatures, EditionBuilder>
    implements EditionFeaturesOrBuilder {

  /**
   * buildPartial copies a field only when its bit here is set, so a stored 0 with a clear bit is
   * never transferred.
   */
  public int bitField0_;

  public int editionIntroduced_ = 0;

  public int editionDeprecated_ = 0;

  /**
   * Declared as Object because parsing stores the ByteString from readBytes while merging copies
   * whatever form the other message holds.
   */
  public Object deprecationWarning_ = "";

  public int editionRemoved_ = 0;

  public EditionBuilder() {
    super(null);
  }

  public EditionBuilder(BuilderParent parent) {
    super(parent);
  }

  @Override
  public MessageDescriptor getDescriptorForType() {
    return EditionProto.DESCRIPTOR;
  }

  @Override
  public AccessorTable internalGetFieldAccessorTable() {
    AccessorTable table = EditionProto.FIELD_ACCESSOR_TABLE;
    table.ensureInitialized(EditionFeatures.class, EditionBuilder.class);
    return table;
  }

  @Override
  public EditionFeatures getDefaultInstanceForType() {
    return EditionFeatures.getDefaultInstance();
  }

  @Override
  public Message build() {
    EditionFeatures result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public EditionFeatures buildPartial() {
    EditionFeatures result = new EditionFeatures(this);
    if (bitField0_ != 0) {
      buildPartial0(result);
    }
    onBuilt();
    return result;
  }

  private void buildPartial0(EditionFeatures result) {
    // Bits are ORed into result rather than assigned, so bits it already has are kept. Example:
    // bitField0_ = 0x5 copies editionIntroduced_ and deprecationWarning_ and ORs 0x5 into
    // result.bitField0_.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if ((from_bitField0_ & 0x00000001) != 0) {
      result.editionIntroduced_ = editionIntroduced_;
      to_bitField0_ |= 0x00000001;
    }
    if ((from_bitField0_ & 0x00000002) != 0) {
      result.editionDeprecated_ = editionDeprecated_;
      to_bitField0_ |= 0x00000002;
    }
    if ((from_bitField0_ & 0x00000004) != 0) {
      result.deprecationWarning_ = deprecationWarning_;
      to_bitField0_ |= 0x00000004;
    }
    if ((from_bitField0_ & 0x00000008) != 0) {
      result.editionRemoved_ = editionRemoved_;
      to_bitField0_ |= 0x00000008;
    }
    result.bitField0_ |= to_bitField0_;
  }

  @Override
  public EditionBuilder mergeFrom(Message other) {
    if (other instanceof EditionFeatures) {
      return mergeFrom((EditionFeatures) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public EditionBuilder mergeFrom(EditionFeatures other) {
    // Merging the shared default instance would change nothing, so an identity check returns
    // early.
    if (other == EditionFeatures.getDefaultInstance()) return this;
    // Only fields present in other overwrite this builder's, and absent ones keep their values and
    // bits. Enums are stored via getNumber() so they match the int form the parser writes.
    if (other.hasEditionIntroduced()) {
      Edition value = other.getEditionIntroduced();
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000001;
      editionIntroduced_ = value.getNumber();
      onChanged();
    }
    if (other.hasEditionDeprecated()) {
      Edition value = other.getEditionDeprecated();
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000002;
      editionDeprecated_ = value.getNumber();
      onChanged();
    }
    if (other.hasDeprecationWarning()) {
      deprecationWarning_ = other.deprecationWarning_;
      bitField0_ |= 0x00000004;
      onChanged();
    }
    if (other.hasEditionRemoved()) {
      Edition value = other.getEditionRemoved();
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000008;
      editionRemoved_ = value.getNumber();
      onChanged();
    }
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public EditionBuilder mergeFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    try {
      boolean done = false;
      while (!done) {
        // Each tag is (field number << 3) | wire type: 8, 16 and 32 are varint fields 1, 2 and 4,
        // and 26 is length-delimited field 3. readTag returns 0 at end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            {
              int tmpRaw = input.readEnum();
              Edition tmpValue = Edition.forNumber(tmpRaw);
              // A number with no Edition constant is kept as unknown varint field 1 instead of
              // being dropped, and the field's bit stays clear.
              if (tmpValue == null) {
                mergeUnknownVarintField(1, tmpRaw);
              } else {
                editionIntroduced_ = tmpRaw;
                bitField0_ |= 0x00000001;
              }
              break;
            } // case 8
          case 16:
            {
              int tmpRaw = input.readEnum();
              Edition tmpValue = Edition.forNumber(tmpRaw);
              if (tmpValue == null) {
                mergeUnknownVarintField(2, tmpRaw);
              } else {
                editionDeprecated_ = tmpRaw;
                bitField0_ |= 0x00000002;
              }
              break;
            } // case 16
          case 26:
            {
              deprecationWarning_ = input.readBytes();
              bitField0_ |= 0x00000004;
              break;
            } // case 26
          case 32:
            {
              int tmpRaw = input.readEnum();
              Edition tmpValue = Edition.forNumber(tmpRaw);
              if (tmpValue == null) {
                mergeUnknownVarintField(4, tmpRaw);
              } else {
                editionRemoved_ = tmpRaw;
                bitField0_ |= 0x00000008;
              }
              break;
            } // case 32
          default:
            {
              // Other tags go to the unknown fields, and a false return ends the loop.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            } // default:
        } // switch (tag)
      } // while (!done)
    } catch (InvalidProtocolBufferException e) {
      throw e.unwrapIOException();
    } finally {
      // Runs even when parsing throws, so fields merged before the failure still signal a change.
      onChanged();
    } // finally
    return this;
  }
}
