/*
 * Protocol-buffer-style message with extensions. The parsing constructor reads tags from a
 * CodedInput, records which optional fields appeared in presenceBits, collects repeated fields in
 * fresh lists and freezes them in its finally block. writeTo emits the set fields in field-number
 * order, then extensions, then the unknown bytes verbatim. getSerializedSize and isInitialized
 * memoize their answers. The static setters write fields directly and leave presenceBits to
 * setPresenceBits.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SerializedMessage extends ExtensibleMessage2
{
  /**
   * Field 3 (tag 26), repeated ParameterMessage; repeated fields carry no presence bit.
   */
  private List parameters;
  /**
   * Field 4 (tag 34), presence bit 4.
   */
  private TypeMessage mainType;
  /**
   * Field 5 (tag 40), presence bit 8.
   */
  private int methodIndex;
  /**
   * Field 6 (tag 50), presence bit 16.
   */
  private TypeMessage secondaryType;
  /**
   * Field 7 (tag 56), presence bit 32.
   */
  private int accessFlags;
  /**
   * Field 8 (tag 66), repeated SubMessage.
   */
  private List annotations;
  /**
   * Field 31, read both one value per tag (tag 248) and as a packed block (tag 250).
   */
  private List packedValues;
  /**
   * Field 1 (tag 8), presence bit 1; initFields sets it to 6.
   */
  private int typeIndex;
  /**
   * Field 2 (tag 16), presence bit 2; isInitialized needs it to be present.
   */
  private int sourceIndex;
  /**
   * Bit mask of set optional fields: 1 typeIndex, 2 sourceIndex, 4 mainType, 8 methodIndex, 16
   * secondaryType, 32 accessFlags.
   */
  private int presenceBits;
  /**
   * Cached isInitialized result: -1 not computed yet, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cached getSerializedSize result, -1 until first computed.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Bytes of unrecognised fields, kept so writeTo can write them back unchanged.
   */
  private final ByteSequence unknownFields;
  public static Parser PARSER;
  public static final SerializedMessage DEFAULT_INSTANCE;

  public static SerializedMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static
  {
    PARSER = new SerializedMessageParser();
    // initFields gives the default instance real defaults, such as typeIndex 6, rather than Java
    // zero values.
    DEFAULT_INSTANCE = new SerializedMessage();
    DEFAULT_INSTANCE.initFields();
  }


  public SerializedMessage(CodedInput input, ExtensionRegistry er, int i1)
    throws ParseException2
  {
    initFields();
    // done ends the loop; mutableBits marks which repeated lists this constructor has allocated (4
    // parameters, 128 annotations, 256 packedValues), so each list is created once and frozen in
    // finally.
    int done = 0;
    int mutableBits = 0;
    ByteSequenceOutput unknownFieldsOutput = new ByteSequenceOutput();
    // Unknown fields are copied through this stream into unknownFields.
    CodedStream localCodedStream = CodedStream.newInstance(unknownFieldsOutput, 1);
    try {
      while (done == 0)
        try {
          int i3 = input.readTag();
          TypeMessageBuilder typeBuilder;
          switch (i3) {
          // Tag 0 means the input has ended.
          case 0:
            done = 1;
            break;
          // Each tag is field number times 8 plus wire type: 8 is field 1 as a varint, 26 is field
          // 3 length-delimited.
          case 8:
            this.presenceBits |= 1;
            this.typeIndex = input.readInt32();
            break;
          case 16:
            this.presenceBits |= 2;
            this.sourceIndex = input.readInt32();
            break;
          case 26:
            if ((mutableBits & 0x4) != 4) {
              this.parameters = new ArrayList();
              mutableBits |= 4;
            }
            this.parameters.add(MessageSchema2.readMessage(input, ParameterMessage.PARSER, er));
            break;
          case 34:
            typeBuilder = null;
            // A repeated field 4 is merged into the earlier value: the old message becomes a
            // builder, the new one is merged in, and the partial build replaces it.
            if ((this.presenceBits & 0x4) == 4)
              typeBuilder = this.mainType.toBuilder();
            this.mainType = ((TypeMessage)MessageSchema2.readMessage(input, TypeMessage.PARSER, er));
            if (typeBuilder != null) {
              typeBuilder.mergeFrom(this.mainType);
              this.mainType = typeBuilder.buildPartial();
            }
            this.presenceBits |= 4;
            break;
          case 40:
            this.presenceBits |= 8;
            this.methodIndex = input.readInt32();
            break;
          case 50:
            typeBuilder = null;
            // Same merge rule for field 6.
            if ((this.presenceBits & 0x10) == 16)
              typeBuilder = this.secondaryType.toBuilder();
            this.secondaryType = ((TypeMessage)MessageSchema2.readMessage(input, TypeMessage.PARSER, er));
            if (typeBuilder != null) {
              typeBuilder.mergeFrom(this.secondaryType);
              this.secondaryType = typeBuilder.buildPartial();
            }
            this.presenceBits |= 16;
            break;
          case 56:
            this.presenceBits |= 32;
            this.accessFlags = input.readInt32();
            break;
          case 66:
            if ((mutableBits & 0x80) != 128) {
              this.annotations = new ArrayList();
              mutableBits |= 128;
            }
            this.annotations.add(MessageSchema2.readMessage(input, SubMessage.PARSER, er));
            break;
          case 248:
            if ((mutableBits & 0x100) != 256) {
              this.packedValues = new ArrayList();
              mutableBits |= 256;
            }
            this.packedValues.add(Integer.valueOf(input.readInt32()));
            break;
          case 250:
            // Packed form: the length prefix becomes the read limit, so the loop stops at this
            // field's end; a block of three one-byte varints 1, 2, 3 adds three values. i4 holds
            // the previous limit.
            int i4 = input.pushLimit(input.readInt32());
            // The list is allocated only for a non-empty block, so a zero-length block leaves
            // packedValues as it was.
            if (((mutableBits & 0x100) != 256) && (input.getBytesUntilLimit() > 0)) {
              this.packedValues = new ArrayList();
              mutableBits |= 256;
            }
            while (input.getBytesUntilLimit() > 0) {
              this.packedValues.add(Integer.valueOf(input.readInt32()));
            }
            // Restores the outer limit saved in i4 so reading continues against the enclosing
            // bound.
            input.currentLimit = i4;
            input.recomputeBufferSizeAfterLimit();
            break;
          default:
            // A false result from parseUnknownField ends the loop like tag 0.
            if (!parseUnknownField(input, localCodedStream, er, i3))
              done = 1;
          }
        }
        catch (ParseException2 localParseException) {
          // Each failure carries this partly parsed message; IOExceptions are wrapped into
          // ParseException2 with the same message.
          throw localParseException.setUnfinishedMessage(this);
        } catch (IOException localIOException) {
          throw new ParseException2(localIOException.getMessage()).setUnfinishedMessage(this);
        }
    } finally {
      // Runs on success and failure alike, so even a partly parsed message exposes unmodifiable
      // lists and the unknown bytes gathered so far.
      if ((mutableBits & 0x4) == 4) {
        this.parameters = Collections.unmodifiableList(this.parameters);
      }
      if ((mutableBits & 0x80) == 128) {
        this.annotations = Collections.unmodifiableList(this.annotations);
      }
      if ((mutableBits & 0x100) == 256) {
        this.packedValues = Collections.unmodifiableList(this.packedValues);
      }
      try {
        // A failing flush is ignored; unknownFields is assigned in the inner finally either way.
        localCodedStream.flush();
      }
      catch (IOException localIOException1) {
      } finally {
        this.unknownFields = unknownFieldsOutput.toByteSequence();
      }
      makeExtensionsImmutable();
    }
  }

  @Override
  public final LiteMessage getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }

  public SerializedMessage() {
    // Fields stay at Java defaults until initFields runs, as the static block does for
    // DEFAULT_INSTANCE.
    this.unknownFields = ByteSequence.EMPTY;
  }

  public static SerializedMessageBuilder newBuilder() {
    return new SerializedMessageBuilder();
  }

  @Override
  public final Builder newBuilderForType() {
    return new SerializedMessageBuilder();
  }

  @Override
  public final Builder toBuilder()
  {
    SerializedMessageBuilder localBuilder = new SerializedMessageBuilder();
    // The new builder starts from this message's fields through mergeFrom.
    localBuilder.mergeFrom(this);
    return localBuilder;
  }

  public SerializedMessage(ExtendableBuilder ExtensionBuilder, int i)
  {
    super(ExtensionBuilder);
    // Takes its unknown bytes from the builder it is built from.
    this.unknownFields = ExtensionBuilder.unknownFields;
  }
  /**
   * Sets typeIndex 6, the other ints 0, both message fields to the TypeMessage default and the
   * lists to immutable empty lists; presenceBits is untouched, so none of these count as set.
   */
  public final void initFields() {
    this.typeIndex = 6;
    this.sourceIndex = 0;
    this.parameters = Collections.emptyList();
    this.mainType = TypeMessage.getDefaultInstance();
    this.methodIndex = 0;
    this.secondaryType = TypeMessage.getDefaultInstance();
    this.accessFlags = 0;
    this.annotations = Collections.emptyList();
    this.packedValues = Collections.emptyList();
  }

  @Override
  public final boolean isInitialized() {
    // Only a computed answer is cached; -1 falls through to the checks below.
    byte i1 = this.memoizedIsInitialized;
    if (i1 == 1) return true;
    if (i1 == 0) return false;
    // sourceIndex is the one scalar that must be present; without it the answer is false.
    if (!hasSourceIndex()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    for (int i = 0; i < this.parameters.size(); i++) {
      if (!((ParameterMessage)this.parameters.get(i)).isInitialized()) {
        this.memoizedIsInitialized = 0;
        return false;
      }

    }

    // Nested messages are checked only when their presence bit is set.
    if ((hasMainType()) && 
      (!this.mainType.isFullyInitialized())) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    if ((hasSecondaryType()) && 
      (!this.secondaryType.isFullyInitialized())) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    for (int j = 0; j < this.annotations.size(); j++) {
      if (!((SubMessage)this.annotations.get(j)).isInitialized()) {
        this.memoizedIsInitialized = 0;
        return false;
      }

    }

    if (!extensionsInitialized()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedStream codedStream) {
    // Called first so the size is memoized before any bytes are written.
    getSerializedSize();

    // writer.writeUntil(200) runs after field 31, so the extensions it writes follow all regular
    // fields.
    MapEntryWriter writer = extensionIterator();
    if ((this.presenceBits & 1) == 1)
      codedStream.writeInt32(1, this.typeIndex);

    if ((this.presenceBits & 2) == 2)
      codedStream.writeInt32(2, this.sourceIndex);

    for (int i = 0; i < this.parameters.size(); i++) {
      codedStream.writeMessage(3, (LiteMessage)this.parameters.get(i));
    }
    if ((this.presenceBits & 4) == 4)
      codedStream.writeMessage(4, this.mainType);

    if ((this.presenceBits & 8) == 8)
      codedStream.writeInt32(5, this.methodIndex);

    if ((this.presenceBits & 0x10) == 16)
      codedStream.writeMessage(6, this.secondaryType);

    if ((this.presenceBits & 0x20) == 32)
      codedStream.writeInt32(7, this.accessFlags);

    for (int j = 0; j < this.annotations.size(); j++) {
      codedStream.writeMessage(8, (LiteMessage)this.annotations.get(j));
    }

    // Field 31 is always written one tag per value, even when it was read packed.
    for (int i = 0; i < this.packedValues.size(); i++) {
      codedStream.writeInt32(31, ((Integer)this.packedValues.get(i)).intValue());
    }

    writer.writeUntil(200, codedStream);
    codedStream.writeRawBytes(this.unknownFields);
  }

  @Override
  public final int getSerializedSize() {
    int i = this.memoizedSerializedSize;

    // A cached size is returned as is; nothing here recomputes it after a setter runs.
    if (i != -1) return i;

    int size = 0;
    if ((this.presenceBits & 0x1) == 1)
    {
      size += CodedStream.computeInt32Size(1, this.typeIndex);
    }

    if ((this.presenceBits & 0x2) == 2)
    {
      size += CodedStream.computeInt32Size(2, this.sourceIndex);
    }

    for (int i1 = 0; i1 < this.parameters.size(); i1++) {
      size += CodedStream.computeMessageSize(3, (LiteMessage)this.parameters.get(i1));
    }

    if ((this.presenceBits & 0x4) == 4)
    {
      size += CodedStream.computeMessageSize(4, this.mainType);
    }

    if ((this.presenceBits & 0x8) == 8)
    {
      size += CodedStream.computeInt32Size(5, this.methodIndex);
    }

    if ((this.presenceBits & 0x10) == 16)
    {
      size += CodedStream.computeMessageSize(6, this.secondaryType);
    }

    if ((this.presenceBits & 0x20) == 32)
    {
      size += CodedStream.computeInt32Size(7, this.accessFlags);
    }

    for (int i1 = 0; i1 < this.annotations.size(); i1++) {
      size += CodedStream.computeMessageSize(8, (LiteMessage)this.annotations.get(i1));
    }

    // Field 31 costs the sum from Environment2.addInt32Size over the values plus 2 bytes of tag
    // per value, since tag 248 needs two varint bytes: three values add 6 bytes of tags.
    int dataSize = 0;
    for (int i2 = 0; i2 < this.packedValues.size(); i2++) {
      dataSize = Environment2.addInt32Size(((Integer)this.packedValues.get(i2)).intValue(), dataSize);
    }

    size += dataSize;
    size += 2 * this.packedValues.size();


    size += extensionsSerializedSize();

    // Unknown bytes are counted at their raw length, as writeTo writes them verbatim.
    size += this.unknownFields.size();
    this.memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each has-method tests one presenceBits bit, while the getters return the stored value either
   * way, so an unset typeIndex still reads 6 after initFields.
   */
  public final boolean hasTypeIndex()
  {
    return (this.presenceBits & 0x1) == 1;
  }

  public final int getTypeIndex()
  {
    return this.typeIndex;
  }

  public final boolean hasSourceIndex()
  {
    return (this.presenceBits & 0x2) == 2;
  }

  public final int getSourceIndex()
  {
    return this.sourceIndex;
  }

  /**
   * Returned as held; after parsing the list is unmodifiable.
   */
  public final List getParametersList()
  {
    return this.parameters;
  }

  public final boolean hasMainType()
  {
    return (this.presenceBits & 0x4) == 4;
  }

  public final TypeMessage getMainType()
  {
    return this.mainType;
  }

  public final boolean hasMethodIndex()
  {
    return (this.presenceBits & 0x8) == 8;
  }

  public final int getMethodIndex()
  {
    return this.methodIndex;
  }

  public final boolean hasSecondaryType()
  {
    return (this.presenceBits & 0x10) == 16;
  }

  public final TypeMessage getSecondaryType()
  {
    return this.secondaryType;
  }

  public final boolean hasAccessFlags()
  {
    return (this.presenceBits & 0x20) == 32;
  }

  public final int getAccessFlags()
  {
    return this.accessFlags;
  }

  public final List getAnnotationsList()
  {
    return this.annotations;
  }

  public final List getPackedValuesList()
  {
    return this.packedValues;
  }


  /**
   * These static setters change only the field; presence has to be set separately through
   * setPresenceBits.
   */
  public static void setTypeIndex(SerializedMessage ProtoMessage, int d) {
    ProtoMessage.typeIndex = d;
  }
  public static void setSourceIndex(SerializedMessage ProtoMessage, int sourceIndex) {
    ProtoMessage.sourceIndex = sourceIndex;
  }
  public static List getParameters(SerializedMessage ProtoMessage)
  {
    return ProtoMessage.parameters;
  }
  public static void setParameters(SerializedMessage ProtoMessage, List value) { ProtoMessage.parameters = value; }

  public static void setMainType(SerializedMessage ProtoMessage, TypeMessage value) {
    ProtoMessage.mainType = value;
  }
  public static void setMethodIndex(SerializedMessage ProtoMessage, int h) {
    ProtoMessage.methodIndex = h;
  }
  public static void setSecondaryType(SerializedMessage ProtoMessage, TypeMessage value) {
    ProtoMessage.secondaryType = value;
  }
  public static void setAccessFlags(SerializedMessage ProtoMessage, int j) {
    ProtoMessage.accessFlags = j;
  }
  public static List getAnnotations(SerializedMessage ProtoMessage) { return ProtoMessage.annotations; }
  public static void setAnnotations(SerializedMessage ProtoMessage, List value) {
    ProtoMessage.annotations = value;
  }

  public static List getPackedValues(SerializedMessage value)
  {
    return value.packedValues;
  }

  public static void setPackedValues(SerializedMessage ProtoMessage, List value)
  {
    ProtoMessage.packedValues = value;
  }

  /**
   * Replaces the whole mask, so callers pass the combined bits, e.g. 1 | 4 = 5 for typeIndex and
   * mainType.
   */
  public static void setPresenceBits(SerializedMessage ProtoMessage, int c)
  {
    ProtoMessage.presenceBits = c;
  }

  public static ByteSequence getUnknownFields(SerializedMessage value)
  {
    return value.unknownFields;
  }

  @Override
  public Parser getParserForType() {
    return PARSER;
  }
}
