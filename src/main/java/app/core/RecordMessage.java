/*
 * Holds one record decoded from a tag-based binary wire format: an int id, int flags, an enum
 * kind, a label kept as text or raw bytes, and two repeated int lists. The parsing constructor
 * reads tags until the input ends, recording the scalar fields it saw in bitField0 and keeping
 * unrecognised data in unknownFields. getSerializedSize computes and caches the encoded length
 * along with the packed list lengths that writeTo needs, so writeTo calls it first. Static
 * accessors read and write raw fields without touching the presence bits.
 */
package app.core;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class RecordMessage extends LiteMessage {
    public static Parser parser = new RecordParser();
    public static final RecordMessage defaultInstance = new RecordMessage();
    /**
     * Byte length of the packed numbers payload, set by getSerializedSize and written by writeTo
     * as the length prefix; -1 until computed. valuesSerializedSize plays the same role for
     * values.
     */
    private int groupsSerializedSize = -1;
    private int valuesSerializedSize = -1;
    /**
     * Tri-state cache: -1 unknown, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Encoded size cached by getSerializedSize; -1 means not yet computed, and later changes made
     * through the static setters do not reset it.
     */
    private int memoizedSize = -1;
    private final EmptyUnknownFields unknownFields;

    private int id;
    /**
     * Presence bits: 1 id, 2 flags, 4 label, 8 kind. The lists have no bit; an empty list is
     * simply not written.
     */
    private int bitField0;
    private FieldKind kind;
    private int flags;
    /**
     * Either a String or an EmptyUnknownFields byte holder; the accessors convert between them and
     * cache the result back here.
     */
    private Object label;
    private List numbers;
    private List values;

    static {
        // The shared default instance gets its field defaults here because the no-argument
        // constructor does not set them.
        defaultInstance.initFields();
    }

    /**
     * Decodes fields until tag 0 or until parseUnknownField reports the end. A tag is the field
     * number times eight plus the wire type, so 8 is field 1 as a varint and 50 is field 6
     * length-delimited.
     */
    public RecordMessage(CodedInput input, ExtensionRegistry extensionRegistry, int a) throws ParseException2 {
        initFields();
        UnknownFieldSetBuilder unknownFieldSetBuilder = new UnknownFieldSetBuilder();
        // Bytes for fields this message does not keep are collected in this stream and end up in
        // unknownFields.
        CodedStream codedStreamNewInstance = CodedStream.newInstance(unknownFieldSetBuilder, 1);
        boolean z = false;
        // Local bits: 16 once numbers holds a fresh mutable list, 32 likewise for values; they
        // decide which lists get wrapped as unmodifiable at the end.
        int i = 0;
        while (!z) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag == 0) {
                        z = true;
                    } else {
                        if (tag != 8) {
                            if (tag == 16) {
                                this.bitField0 |= 2;
                                this.flags = input.readInt32();
                            } else if (tag == 24) {
                                int int32 = input.readInt32();
                                FieldKind number = FieldKind.forNumber(int32);
                                // An enum number with no FieldKind constant is kept as an unknown
                                // field, tag and value, instead of being dropped; kind keeps its
                                // default and bit 8 stays clear.
                                if (number == null) {
                                    codedStreamNewInstance.writeRawVarint32(tag);
                                    codedStreamNewInstance.writeRawVarint32(int32);
                                } else {
                                    this.bitField0 |= 8;
                                    this.kind = number;
                                }
                            } else if (tag == 32) {
                                // Tag 32 is one unpacked element; the list is allocated on the
                                // first element so the shared empty default is never mutated.
                                if ((i & 16) != 16) {
                                    this.numbers = new ArrayList();
                                    i |= 16;
                                }
                                this.numbers.add(Integer.valueOf(input.readInt32()));
                            } else if (tag == 34) {
                                // Tag 34 is the packed form, a byte length followed by elements; a
                                // list is allocated only if that length is non-zero, so an empty
                                // packed field leaves the default list in place.
                                int int322 = input.readInt32();
                                int iPushLimit = input.pushLimit(int322);
                                if ((i & 16) != 16 && input.bytesUntilLimit() > 0) {
                                    this.numbers = new ArrayList();
                                    i |= 16;
                                }
                                while (input.bytesUntilLimit() > 0) {
                                    this.numbers.add(Integer.valueOf(input.readInt32()));
                                }
                                // restore the limit that was active before the packed field
                                input.currentLimit = iPushLimit;
                                input.recomputeBufferSizeAfterLimit();
                            } else if (tag == 40) {
                                if ((i & 32) != 32) {
                                    this.values = new ArrayList();
                                    i |= 32;
                                }
                                this.values.add(Integer.valueOf(input.readInt32()));
                            } else if (tag == 42) {
                                int int323 = input.readInt32();
                                int iPushLimit2 = input.pushLimit(int323);
                                if ((i & 32) != 32 && input.bytesUntilLimit() > 0) {
                                    this.values = new ArrayList();
                                    i |= 32;
                                }
                                while (input.bytesUntilLimit() > 0) {
                                    this.values.add(Integer.valueOf(input.readInt32()));
                                }
                                input.currentLimit = iPushLimit2;
                                input.recomputeBufferSizeAfterLimit();
                            } else if (tag != 50) {
                                if (!parseUnknownField(input, codedStreamNewInstance, extensionRegistry, tag)) {
                                    z = true;
                                }
                            } else {
                                // Field 6 is stored as raw bytes; decoding to text is left to
                                // getLabel.
                                EmptyUnknownFields bytes = new EmptyUnknownFields(input.readBytes().toByteArray());
                                this.bitField0 |= 4;
                                this.label = bytes;
                            }
                        } else {
                            this.bitField0 |= 1;
                            this.id = input.readInt32();
                        }
                    }
                } catch (ParseException2 e) {
                    // Parse failures are tied to this partly filled message before rethrowing; I/O
                    // errors become ParseException2 with the same message.
                    throw e.attachTo(this);
                } catch (IOException e2) {
                    throw new ParseException2(e2.getMessage()).attachTo(this);
                }
            } catch (Throwable th) {
                // On any failure the lists are still frozen and unknownFields still assigned, so
                // the partial message attached to the exception has unmodifiable lists and the
                // final field is set on every path.
                if ((i & 16) == 16) {
                    this.numbers = Collections.unmodifiableList(this.numbers);
                }
                if ((i & 32) == 32) {
                    this.values = Collections.unmodifiableList(this.values);
                }
                try {
                    codedStreamNewInstance.flush();
                } catch (IOException e3) {
                } finally {
                    this.unknownFields = unknownFieldSetBuilder.build();
                }
                throw th;
            }
        }
        // Lists built during parsing are wrapped unmodifiable; untouched ones are still the
        // immutable empty defaults.
        if ((i & 16) == 16) {
            this.numbers = Collections.unmodifiableList(this.numbers);
        }
        if ((i & 32) == 32) {
            this.values = Collections.unmodifiableList(this.values);
        }
        try {
            // A flush failure is ignored; the finally block still builds unknownFields from
            // whatever was collected.
            codedStreamNewInstance.flush();
        } catch (IOException e3) {
        } finally {
            this.unknownFields = unknownFieldSetBuilder.build();
        }
    }

    public static RecordBuilder newBuilder() {
        return new RecordBuilder();
    }

    @Override
    public final BuilderBase newBuilderForType() {
        return new RecordBuilder();
    }

    /**
     * Returns a builder pre-filled from this message; newBuilder2 does the same with a
     * RecordBuilder return type.
     */
    @Override
    public final BuilderBase toBuilder() {
        RecordBuilder recordBuilder = new RecordBuilder();
        recordBuilder.mergeFrom(this);
        return recordBuilder;
    }

    public final RecordBuilder newBuilder2() {
        RecordBuilder recordBuilder = new RecordBuilder();
        recordBuilder.mergeFrom(this);
        return recordBuilder;
    }

    /**
     * Only unknownFields is set here; the other fields keep Java defaults until written through
     * the static setters.
     */
    public RecordMessage(RecordSource builder, int a) {
        super(0);
        this.unknownFields = builder.unknownFields;
    }

    public RecordMessage() {
        this.unknownFields = EmptyUnknownFields.EMPTY;
    }

    public static EmptyUnknownFields getUnknownFields(RecordMessage recordMessage) {
        return recordMessage.unknownFields;
    }

    /**
     * These static setters write raw fields only; presence is set separately through setBitField0,
     * so a scalar written alone is not serialized until its bit is set.
     */
    public static void setBitField0(RecordMessage recordMessage, int i) {
        recordMessage.bitField0 = i;
    }

    public static void setKind(RecordMessage recordMessage, FieldKind fieldKind) {
        recordMessage.kind = fieldKind;
    }

    public static void setLabel(RecordMessage recordMessage, Object obj) {
        recordMessage.label = obj;
    }

    public static void setNumbers(RecordMessage recordMessage, List list) {
        recordMessage.numbers = list;
    }

    public static Object getLabelRaw(RecordMessage recordMessage) {
        return recordMessage.label;
    }

    public static void setId(RecordMessage recordMessage, int i) {
        recordMessage.id = i;
    }

    public static void setValues(RecordMessage recordMessage, List list) {
        recordMessage.values = list;
    }

    public static List getNumbers(RecordMessage recordMessage) {
        return recordMessage.numbers;
    }

    public static void setFlags(RecordMessage recordMessage, int i) {
        recordMessage.flags = i;
    }

    public static List getValues(RecordMessage recordMessage) {
        return recordMessage.values;
    }

    public static RecordMessage getDefaultInstance() {
        return defaultInstance;
    }

    public final void initFields() {
        // The id default is 1, not 0; it is what getId returns while bit 1 is clear.
        this.id = 1;
        this.flags = 0;
        this.label = "";
        this.kind = FieldKind.NONE;
        this.numbers = Collections.emptyList();
        this.values = Collections.emptyList();
    }

    @Override
    public final void writeTo(CodedStream output) {
        // Called for its side effect: it fills groupsSerializedSize and valuesSerializedSize, the
        // length prefixes written below; without it a fresh message would write -1.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.id);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.flags);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeEnum(3, this.kind.getNumber());
        }
        // Lists are always written packed: tag 34 or 42, the byte length, then elements without
        // tags. Fields go out in field-number order, with unknown fields last.
        if (this.numbers.size() > 0) {
            output.writeRawVarint32(34);
            output.writeRawVarint32(this.groupsSerializedSize);
        }
        int size = 0;
        for (int i = 0; i < this.numbers.size(); i++) {
            output.writeInt32NoTag(((Integer) this.numbers.get(i)).intValue());
        }
        if (this.values.size() > 0) {
            output.writeRawVarint32(42);
            output.writeRawVarint32(this.valuesSerializedSize);
        }
        while (size < this.values.size()) {
            output.writeInt32NoTag(((Integer) this.values.get(size)).intValue());
            size++;
        }
        if ((this.bitField0 & 4) == 4) {
            Object writeBytes = this.label;
            // A String label is encoded once and the bytes are cached, so later writes reuse them.
            if (writeBytes instanceof String) {
                writeBytes = EmptyUnknownFields.fromString((String) writeBytes);
                this.label = writeBytes;
            }
            output.writeBytes(6, (EmptyUnknownFields) writeBytes);
        }
        output.writeUnknownFields(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte bIsInitialized = this.memoizedIsInitialized;
        if (bIsInitialized == 1) {
            return true;
        }
        if (bIsInitialized == 0) {
            return false;
        }
        // No field is checked, so the first call caches 1 and every call returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final RecordMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = this.bitField0;
        int size = 0;
        int iComputeInt32Size = (i2 & 1) == 1 ? CodedStream.computeInt32Size(1, this.id) + 0 : 0;
        if ((i2 & 2) == 2) {
            iComputeInt32Size += CodedStream.computeInt32Size(2, this.flags);
        }
        if ((this.bitField0 & 8) == 8) {
            iComputeInt32Size += CodedStream.computeEnumSize(3, this.kind.getNumber());
        }
        int iSumIntSizes3 = 0;
        for (int i3 = 0; i3 < this.numbers.size(); i3++) {
            iSumIntSizes3 = CollectionUtils.sumIntSizes(((Integer) this.numbers.get(i3)).intValue(), iSumIntSizes3);
        }
        int i4 = iComputeInt32Size + iSumIntSizes3;
        // A non-empty packed list adds one tag byte and the varint size of its payload length; a
        // 3-byte payload, for instance, adds 3 + 1 + 1 = 5 bytes.
        if (!this.numbers.isEmpty()) {
            i4 = i4 + 1 + CodedStream.computeUInt32SizeNoTag(iSumIntSizes3);
        }
        this.groupsSerializedSize = iSumIntSizes3;
        int iSumIntSizes2 = 0;
        while (size < this.values.size()) {
            iSumIntSizes2 = CollectionUtils.sumIntSizes(((Integer) this.values.get(size)).intValue(), iSumIntSizes2);
            size++;
        }
        int i5 = i4 + iSumIntSizes2;
        if (!this.values.isEmpty()) {
            i5 = i5 + 1 + CodedStream.computeUInt32SizeNoTag(iSumIntSizes2);
        }
        this.valuesSerializedSize = iSumIntSizes2;
        if ((this.bitField0 & 4) == 4) {
            Object writeBytes = this.label;
            if (writeBytes instanceof String) {
                writeBytes = EmptyUnknownFields.fromString((String) writeBytes);
                this.label = writeBytes;
            }
            i5 += CodedStream.computeTagSize(6) + CodedStream.computeLengthSize(((EmptyUnknownFields) writeBytes).size()) + ((EmptyUnknownFields) writeBytes).size();
        }
        // Unknown field bytes are counted last and the total is cached, so the size is computed
        // once per instance.
        int size2 = this.unknownFields.size() + i5;
        this.memoizedSize = size2;
        return size2;
    }

    public final FieldKind getKind() {
        return this.kind;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final int getId() {
        return this.id;
    }

    public final int getValuesCount() {
        return this.values.size();
    }

    public final List getValuesList() {
        return this.values;
    }

    public final String getLabel() {
        Object byteWriter = this.label;
        // Bytes are decoded as UTF-8 on each call; the string replaces them only when the bytes
        // are valid UTF-8, so invalid input keeps its exact bytes for writing.
        if (!(byteWriter instanceof String)) {
            EmptyUnknownFields byteWriter2 = (EmptyUnknownFields) byteWriter;
            Objects.requireNonNull(byteWriter2);
            try {
                String utf8String = byteWriter2.toUtf8String();
                if (byteWriter2.isValidUtf8()) {
                    this.label = utf8String;
                }
                return utf8String;
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UTF-8 not supported?", e);
            }
        }
        return (String) byteWriter;
    }

    public final int getNumbersCount() {
        return this.numbers.size();
    }

    public final List getNumbersList() {
        return this.numbers;
    }

    public final boolean hasKind() {
        return (this.bitField0 & 8) == 8;
    }

    public final boolean hasFlags() {
        return (this.bitField0 & 2) == 2;
    }

    public final boolean hasId() {
        return (this.bitField0 & 1) == 1;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 4) == 4;
    }

    @Override
    public Parser getParserForType() {
        return parser;
    }
}
