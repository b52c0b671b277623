/*
 * Holds one message of three fields: a nested BasicMessage under number 1, an Operation enum kept
 * as its raw number under 2, and a string-keyed map of DataValue under 3, plus any unknown fields.
 * Reading goes through the static parseFrom overloads, which all hand off to the shared PARSER.
 * Building goes through ConfigBuilder3, which starts from DEFAULT_INSTANCE and adds presence bits
 * with mergeBitField. writeTo and getSerializedSize walk the same fields under the same
 * conditions. The size and hash code are cached after their first computation, so any later change
 * to the fields would leave those cached values stale.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Objects;

public final class BasicDataMessage extends
    AbstractMessage implements
    BasicDataMessageOrBuilder, ParsedMessage {
private static final long serialVersionUID = 0L;
  // Fields read that this message does not know, kept as their raw bytes.
  EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;

  public EmptyUnknownFields getUnknownFields() {
    return unknownFields;
  }
  static {
    // Runs when the class loads, before DEFAULT_INSTANCE and PARSER are set below, because static
    // initializers run in source order; if this check throws, the class fails to initialize.
    Registrar.validateVersion(Visibility.PUBLIC, 4, 27, 2,
      "", BasicDataMessage.class.getName());
  }
  public BasicDataMessage() {
    op_ = 0;
  }

  /**
   * The InitMarker argument is never read; it only sets this constructor apart from the others.
   */
  public BasicDataMessage(ConfigBuilder3 builder, InitMarker unused) {
    super(builder);
  }

  public static final MessageDescriptor getDescriptor() {
    return DataMessageProto.basicDataMessageDescriptor;
  }

  @Override
  public AccessorTable internalGetFieldAccessorTable() {
    // Each call binds the shared table's accessors to this class and ConfigBuilder3 before the
    // table is handed out.
    AccessorTable table = DataMessageProto.basicDataMessageFieldAccessorTable;
    table.ensureFieldAccessorsInitialized(
            BasicDataMessage.class, ConfigBuilder3.class);
    return table;
  }

  /**
   * Presence bits: 0x1 is set when basic was given, and hasBasic, writeTo, getSerializedSize and
   * hashCode test this bit instead of testing basic_ for null.
   */
  int bitField0_;

  /** Whether builders make the nested field builders at once; only tests switch it on. */
  static boolean alwaysUseFieldBuilders = false;

  public static boolean alwaysUseFieldBuilders() {
    return alwaysUseFieldBuilders;
  }

  /** Adds the presence bits that a builder computed to the message it built. */
  public static void mergeBitField(BasicDataMessage message, int bits) {
    // OR only adds bits and never clears a bit set earlier; for example, bits 0x1 on a message
    // holding 0 leaves 0x1.
    message.bitField0_ |= bits;
  }
  public static final int BASIC_FIELD_NUMBER = 1;
  BasicMessage basic_;
  public boolean hasBasic() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public BasicMessage getBasic() {
    // Never returns null, because an unset field reads as the default BasicMessage; use hasBasic
    // to tell an unset field from one set to the default.
    return basic_ == null ? BasicMessage.getDefaultInstance() : basic_;
  }
  public BasicMessageOrBuilder getBasicOrBuilder() {
    return basic_ == null ? BasicMessage.getDefaultInstance() : basic_;
  }

  public static final int OP_FIELD_NUMBER = 2;
  int op_ = 0;
  public int getOpValue() {
    return op_;
  }
  public Operation getOp() {
    // A number with no matching constant maps to UNRECOGNIZED, while getOpValue still returns the
    // raw number.
    Operation result = Operation.forNumber(op_);
    return result == null ? Operation.UNRECOGNIZED : result;
  }

  public static final int DATA_FIELD_NUMBER = 3;
  LazyMap<String, DataValue> data_;
  public final LazyMap<String, DataValue>
  internalGetData() {
    // With no map stored yet, an empty map field built from the default entry is returned, so
    // callers never see null.
    return data_ == null
        ? LazyMap.emptyMapField(DataEntry.defaultEntry)
        : data_;
  }
  public int getDataCount() {
    return internalGetData().getMap().size();
  }

  public boolean containsData(
      String key) {
    // A null key throws NullPointerException with the message "map key" instead of returning
    // false.
    Objects.requireNonNull(key, "map key");
    return internalGetData().getMap().containsKey(key);
  }
  /**
   * Use {@link #getDataMap()} instead.
   */
  @Deprecated
  public Map<String, DataValue> getData() {
    return getDataMap();
  }

  public Map<String, DataValue> getDataMap() {
    return internalGetData().getMap();
  }

  public DataValue getDataOrDefault(
      String key,

      DataValue defaultValue) {
    Objects.requireNonNull(key, "map key");
    Map<String, DataValue> map =
        internalGetData().getMap();
    // containsKey decides here, not a null check on get, so a present key always yields its stored
    // value.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }

  public DataValue getDataOrThrow(
      String key) {
    Objects.requireNonNull(key, "map key");
    Map<String, DataValue> map =
        internalGetData().getMap();
    if (!map.containsKey(key)) {
      // A missing key throws with no message; for example, getDataOrThrow("x") on an empty map
      // ends here.
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  @Override
  public NodeListSource internalGetMapFieldReflection(int number) {
    // Only map field 3 exists; any other number, such as 2, throws with that number in the
    // message.
    if (number != 3) {
      throw new RuntimeException(Context2.concat("Invalid map field number: ", number));
    }
    return internalGetData();
  }

  /**
   * -1 means not yet computed and 1 means initialized. No field is checked, so the first call
   * stores 1 and each later call returns true from the cache.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutput output)
                      throws IOException {
    // Fields go out in ascending number order. basic is written whenever its presence bit is set,
    // even if its value equals the default.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(1, getBasic());
    }
    // An op equal to Verify's number costs no bytes; any other raw number is written, whether or
    // not it is recognized.
    if (op_ != Operation.Verify.getNumber()) {
      output.writeEnum(2, op_);
    }
    AbstractMessage
      .serializeStringMapTo(
      output,
      internalGetData(),
      DataEntry.defaultEntry,
      3);
    // Unknown fields are written last, after all known fields.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is not declared in this class and caches the result, with -1 meaning not yet
    // computed. The tests below must match writeTo field by field, or the size will disagree with
    // the bytes written.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      size += CodedOutput
        .computeMessageSize(1, getBasic());
    }
    if (op_ != Operation.Verify.getNumber()) {
      size += CodedOutput.computeEnumSize(2, op_);
    }
    // Each map entry is sized as its own entry message under field 3, built fresh from its key and
    // value on every uncached call.
    for (Map.Entry<String, DataValue> entry
         : internalGetData().getMap().entrySet()) {
      DataValue value =
        entry.getValue();
      DataEntryBuilder<String, DataValue> dataEntry =
          DataEntry.defaultEntry.newBuilderForType();
      dataEntry.setKey(entry.getKey());
      dataEntry.setValue(value);
      size += CodedOutput
            .computeMessageSize(3, dataEntry.build());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // An object that is not a BasicDataMessage goes to the superclass equals instead of returning
    // false.
    if (!(obj instanceof BasicDataMessage)) {
      return super.equals(obj);
    }
    BasicDataMessage other = (BasicDataMessage) obj;

    // An unset basic and a basic set to the default are unequal, because presence is compared
    // before the values.
    if (hasBasic() != other.hasBasic()) return false;
    if (hasBasic()) {
      if (!getBasic()
          .equals(other.getBasic())) return false;
    }
    // op is compared by raw number, so two different unrecognized numbers are unequal even though
    // both read as UNRECOGNIZED.
    if (op_ != other.op_) return false;
    if (!internalGetData().equals(
        other.internalGetData())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode is not declared in this class and caches the hash, with 0 meaning not yet
    // computed; a hash that really is 0 is therefore recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (hasBasic()) ? (Context2.hashStep(hash, 37, 1, 53) + getBasic().hashCode()) : hash;
    hash = (Context2.hashStep(hash, 37, 2, 53)) + op_;
    // An empty map adds nothing to the hash, so an unset map and an empty map hash alike.
    if (!internalGetData().getMap().isEmpty()) {
      hash = (Context2.hashStep(hash, 37, 3, 53));
      hash = hash + internalGetData().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static BasicDataMessage parseFrom(
      ByteInput input)
      throws IOException {
    // The ByteInput and InputStream forms go through parseWithIOException and declare IOException;
    // the array, buffer and DataValue forms below do not.
    return AbstractMessage.parseWithIOException(PARSER, input);
  }
  public static BasicDataMessage parseFrom(
      ByteInput input,
      ExtensionRegistry2
          extensionRegistry)
      throws IOException {
    return AbstractMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static BasicDataMessage parseFrom(DataValue data) {
    // PARSER is cast to ParserBase2 to reach its value, array and buffer readers, and the forms
    // without a registry pass EMPTY_REGISTRY.
    return (BasicDataMessage) ((ParserBase2) PARSER).parseFromValue(data, ParserBase2.EMPTY_REGISTRY);
  }

  public static BasicDataMessage parseFrom(
      DataValue data,
      ExtensionRegistry2
          extensionRegistry) {
    return (BasicDataMessage) ((ParserBase2) PARSER).parseFromValue(data, extensionRegistry);
  }

  public static BasicDataMessage parseFrom(byte[] bytes) {
    return (BasicDataMessage) ((ParserBase2) PARSER).parseFromByteArray(bytes, ParserBase2.EMPTY_REGISTRY);
  }
  public static BasicDataMessage parseFrom(
      byte[] bytes,
      ExtensionRegistry2
          extensionRegistry) {
    return (BasicDataMessage) ((ParserBase2) PARSER).parseFromByteArray(bytes, extensionRegistry);
  }
  public static BasicDataMessage parseFrom(ByteBuffer byteBuffer) {
    return (BasicDataMessage) ((ParserBase2) PARSER).parseFromBuffer(byteBuffer, ParserBase2.EMPTY_REGISTRY);
  }
  public static BasicDataMessage parseFrom(
      ByteBuffer byteBuffer,
      ExtensionRegistry2
          extensionRegistry) {
    return (BasicDataMessage) ((ParserBase2) PARSER).parseFromBuffer(byteBuffer, extensionRegistry);
  }
  public static BasicDataMessage parseFrom(InputStream input)
      throws IOException {
    return AbstractMessage.parseWithIOException(PARSER, input);
  }
  public static BasicDataMessage parseFrom(
      InputStream input,
      ExtensionRegistry2
          extensionRegistry)
      throws IOException {
    return AbstractMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static BasicDataMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return AbstractMessage.parseDelimitedWithIOException(PARSER, input);
  }
  public static BasicDataMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistry2
          extensionRegistry)
      throws IOException {
    return AbstractMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public ConfigBuilder3 newBuilderForType() { return newBuilder(); }
  public static ConfigBuilder3 newBuilder() {
    // Returns an empty builder, because toBuilder on DEFAULT_INSTANCE merges nothing.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static ConfigBuilder3 newBuilder(BasicDataMessage prototype) {
    // Merging prototype into a fresh empty builder makes the builder start as a copy of prototype.
    ConfigBuilder3 builder = DEFAULT_INSTANCE.toBuilder();
    builder.mergeFrom(prototype);
    return builder;
  }
  @Override
  public ConfigBuilder3 toBuilder() {
    ConfigBuilder3 builder;
    // The default instance has nothing to copy, so the merge is skipped; every other message is
    // merged into the new builder.
    if (this == DEFAULT_INSTANCE) {
      builder = new ConfigBuilder3(null);
    } else {
      builder = new ConfigBuilder3(null);
      builder.mergeFrom(this);
    }
    return builder;
  }

  @Override
  public ConfigBuilder3 newBuilderForType(
      BuilderParent parent) {
    // The builder is tied to the given parent, whereas the builders above are created with null.
    return new ConfigBuilder3(parent, null);
  }

  public static final BasicDataMessage DEFAULT_INSTANCE;
  static {
    // Built after the version check above and before PARSER is set.
    DEFAULT_INSTANCE = new BasicDataMessage();
  }

  public static BasicDataMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final MessageParser3<BasicDataMessage> PARSER;
  static {
    // Every parseFrom overload and getParserForType share this one parser.
    PARSER = new DataMessageParser();
  }

  public static MessageParser3<BasicDataMessage> parser() {
    return PARSER;
  }

  @Override
  public MessageParser3<BasicDataMessage> getParserForType() {
    return PARSER;
  }

  @Override
  public BasicDataMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
