/*
 * Builds ExtensionOptions messages with two fields, namePart_ and isExtension_, and records in
 * bitField0_ which of them have been set. Values arrive by merging another message or by parsing
 * tags from a CodedInput, and each path sets the matching bit. buildPartial copies only the fields
 * whose bits are set, together with those bits, into a new message. build also throws when that
 * message reports it is not initialized. The builder itself counts as initialized only when both
 * bits are set.
 */
package app.core;

public final class ExtensionOptionsBuilder
        extends ProtoBuilderBase
        implements ExtensionOptionsOrBuilder {

  /**
   * Bit 0x1 marks namePart_ as set and bit 0x2 marks isExtension_; the other bits are not used
   * here.
   */
  public int bitField0_;

  /*  namePart */
  public Object namePart_ = "";

  /*  isExtension */
  public boolean isExtension_;

  /* 获取消息类型 */
  @Override
  public MessageDescriptor getDescriptorForType() {
    return DescriptorRegistry.extensionOptionsDescriptor;
  }

  /*  internalGetFieldAccessorTable */
  @Override
  public AccessorTable
  internalGetFieldAccessorTable() {
    // The shared accessor table is initialized against the message and builder classes before it
    // is handed out.
    AccessorTable table = DescriptorRegistry.extensionOptionsAccessorTable;
    table.ensureFieldAccessorsInitialized(
                    ExtensionOptions.class,
                    ExtensionOptionsBuilder.class);
    return table;
  }

  public ExtensionOptionsBuilder() {
    super(null);
  }

  // 构造函数
  public ExtensionOptionsBuilder(
          BuilderParent parent, ConstructorMarker marker) {
    super(parent);

  }

  public ExtensionOptionsBuilder(ConstructorMarker marker) {
    super(null);
  }

  /* 返回默认类型ExtensionOptions */
  @Override
  public ExtensionOptions
  getDefaultInstanceForType(){
    return ExtensionOptions.getDefaultInstance();
  }

  /* 构建ExtensionOptions并检查必填字段 */
  @Override
  public ExtensionOptions build() {
    // Validation runs on the built message, so a builder missing either field still builds
    // partially before the exception is thrown.
    ExtensionOptions result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractProtoBuilder.newUninitializedMessageException(result);
    }
    return result;
  }

    /* 构建ExtensionOptions，不检查必填字段 */
    @Override
    public ExtensionOptions buildPartial() {
        ExtensionOptions result = new ExtensionOptions(this, null);
        int from_bitField0_ = bitField0_;
        int bit_field0_ = 0;
        // When no bit is set, the result's bitField0_ is left untouched and neither field is
        // copied.
        if (from_bitField0_ != 0) {
            if ((from_bitField0_ & 1) != 0) {
                result.namePart_ = namePart_;
                bit_field0_ |= 0x1;
            }
            if ((from_bitField0_ & 2) != 0) {
                result.isExtension_ = isExtension_;
                bit_field0_ |= 0x2;
            }
            // Example: from_bitField0_ = 0x3 copies both fields and sets result.bitField0_ to 0x3,
            // while 0x2 copies only isExtension_.
            result.bitField0_ = bit_field0_;
        }
        // onBuilt runs on every build, whether or not any field was copied.
        onBuilt();
        return result;
    }

  @Override
  public ExtensionOptionsBuilder mergeFrom(AbstractMessage other) {
    // Other ExtensionOptions are merged field by field; any other message type falls back to the
    // generic merge.
    if (other instanceof ExtensionOptions) {
      return mergeFrom((ExtensionOptions)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  @Override
  public ExtensionOptionsBuilder mergeFromMessage(AbstractMessage other) {
    if (other instanceof ExtensionOptions) {
      mergeFrom((ExtensionOptions)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public ExtensionOptionsBuilder mergeFrom(ExtensionOptions other) {
    // An identity check against the default instance skips the merge, since that instance sets no
    // fields.
    if (other == ExtensionOptions.getDefaultInstance()) {
      return this;
    }
    if (other.hasNamePart()) {
      // Only fields present in the other message overwrite this builder's values and set their
      // bits, so absent fields keep their current values.
      namePart_ = other.namePart_;
      bitField0_ |= 0x00000001;
      onChanged();
    }
    if (other.hasIsExtension()) {
      isExtension_ = other.getIsExtension();
      bitField0_ |= 0x00000002;
      onChanged();
    }
    // Unknown fields from the other message are merged as well, so they are not lost when messages
    // are combined.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /* 是否被初始化 */
  @Override
  public final boolean isInitialized() {
    // Example: bitField0_ = 0x1 returns false because the isExtension_ bit is missing; only 0x3
    // reaches true.
    if ((bitField0_ & 0x00000001) == 0) {
      return false;
    }
    if ((bitField0_ & 0x00000002) == 0) {
      return false;
    }
    return true;
  }

  public ExtensionOptionsBuilder mergeFrom(
      CodedInput input,
      ExtensionRegistry extensionRegistry) {

    try {
      // Calling getClass makes a null registry fail with NullPointerException before any input is
      // read.
      extensionRegistry.getClass();

      try {
        boolean done = false;
        while (!done) {
          // Tags are read until the input reports tag 0, or until an unknown tag cannot be
          // handled.
          int tag = input.readTag();

          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is read as bytes into namePart_ and tag 16 as a boolean into isExtension_,
            // and each read sets its presence bit.
            case 10: {
              namePart_ = input.readBytes();
              bitField0_ |= 0x00000001;

              break;
            }
            case 16: {
              isExtension_ = input.readBool();
              bitField0_ |= 0x00000002;

              break;
            }
            default: {
              // Other tags go to parseUnknownField, and a false result ends the loop without an
              // error.
              if (!parseUnknownField(
                  input, extensionRegistry, tag)) {
                done = true;
              }

              break;
            }
          }
        }
      } catch (InvalidMessageException e) {
        // The parse failure is unwrapped and rethrown as its underlying IO exception.
        throw e.unwrapIOException();
      } finally {
        // onChanged runs even when parsing fails, so fields read before the failure are still
        // reported as changed.
        onChanged();
      }
    } catch (Throwable thrown) {
      // Any throwable, checked ones included, is rethrown unchanged without being declared.
      throw rethrowUnchecked(thrown);
    }
    return this;
  }

  @Override
  public ExtensionOptionsBuilder mergeFromInput(CodedInput input, ExtensionRegistry extensionRegistry) {
    // Each input-based merge delegates to the same parsing loop and returns this builder for
    // chaining.
    mergeFrom(input, extensionRegistry);
    return this;
  }

  @Override
  public ExtensionOptionsBuilder mergeFromStream(CodedInput input, ExtensionRegistry extensionRegistry) {
    mergeFrom(input, extensionRegistry);
    return this;
  }

  @Override
  public ExtensionOptionsBuilder mergeFromCodedInput(CodedInput input, ExtensionRegistry extensionRegistry) {
    mergeFrom(input, extensionRegistry);
    return this;
  }

  // Rethrows checked exceptions from the reader without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so checked exceptions pass through; the method never
    // returns normally, and its return type lets callers write throw.
    throw (T) thrown;
  }
}
