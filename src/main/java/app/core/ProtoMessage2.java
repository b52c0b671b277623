/*
 * Message with ten optional fields and one repeated list, read and written in the protobuf wire
 * format. The parsing constructor fills fields tag by tag and sets a presence bit in bitField0 for
 * each; getSerializedSize and writeTo emit only fields whose bit is set, in field-number order,
 * then the raw unknown-field bytes kept from parsing. Static setters write fields directly without
 * touching those bits, and DEFAULT_INSTANCE holds the reset values from Q.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage2 extends LiteMessage {
    /**
     * Builds an instance carrying the input's unknown fields; Q is not called, so every field
     * keeps its Java default until set.
     */
    public ProtoMessage2(ParseInput input, int marker) {
        super(0);
        this.unknownFields = input.unknownFields;
    }
    /**
     * Parses from input: Q first resets every field to its default, then tags are read until tag 0
     * or until parseUnknownField declines a tag.
     */
    public ProtoMessage2(CodedInput input, ExtensionRegistry extensionRegistry, int discarded) throws ParseException2 {
        Q();
        UnknownFieldSetBuilder unknownFields = new UnknownFieldSetBuilder();
        // Unrecognized data is re-encoded into this stream, which writes into the unknownFields
        // builder.
        CodedStream output = CodedStream.newInstance(unknownFields, 1);
        // Set to true to end the read loop.
        boolean mutable = false;
        // Per-parse flags; bit 0x100 records that items has been replaced by a fresh ArrayList
        // during this parse.
        int mutableFlags = 0;
        try {
            while (!mutable) {
                int tag = input.readTag();
                // Each tag is the field number shifted left by 3 and or'ed with the wire type: 8
                // is field 1 varint, 29 is (3<<3)|5 for field 3 fixed32, 33 is field 4 fixed64,
                // and 66 and 74 are fields 8 and 9 length-delimited.
                switch (tag) {
                    case 0:
                        mutable = true;
                        break;
                    case 8:
                        {
                            int rawValue = input.readRawVarint32();
                            ValueKind value = ValueKind.fromNumber(rawValue);
                            // An enum number that ValueKind does not know is kept as unknown-field
                            // bytes, tag then value, and the kind bit stays clear.
                            if (value == null) {
                                output.writeRawVarint32(tag);
                                output.writeRawVarint32(rawValue);
                            } else {
                                bitField0 |= 0x00000001;
                                this.kind = value;
                            }
                            break;
                        }
                    case 16:
                        {
                            bitField0 |= 0x00000002;
                            // The raw varint is zigzag-encoded: raw 3 decodes to -2 and raw 4 to
                            // 2, so small negative values stay short.
                            long zigZagValue = input.readRawVarint64();
                            // zigzag decoding
                            this.timestamp = -(zigZagValue & 1L) ^ zigZagValue >>> 1;
                            break;
                        }
                    case 29:
                        {
                            bitField0 |= 0x00000004;
                            // The fixed 32 bits are reinterpreted as an IEEE float, not converted
                            // numerically.
                            this.weight = Float.intBitsToFloat(input.readFixed32());
                            break;
                        }
                    case 33:
                        {
                            bitField0 |= 0x00000008;
                            this.ratio = Double.longBitsToDouble(input.readFixed64());
                            break;
                        }
                    case 40:
                        {
                            bitField0 |= 0x00000010;
                            this.number = input.readRawVarint32();
                            break;
                        }
                    case 48:
                        {
                            bitField0 |= 0x00000020;
                            this.count = input.readRawVarint32();
                            break;
                        }
                    case 56:
                        {
                            bitField0 |= 0x00000040;
                            this.index = input.readRawVarint32();
                            break;
                        }
                    case 66:
                        {
                            AnnotationBuilder subBuilder = null;
                            // If nested was already read, the new occurrence is merged onto the
                            // earlier value, so repeated field 8 data combine rather than replace.
                            if ((bitField0 & 0x00000080) == 0x00000080) {
                                subBuilder = this.nested.asBuilder();
                            }
                            this.nested = (SubMessage) MessageSchema2.readMessage(input, SubMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(nested);
                                nested = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000080;
                            break;
                        }
                    case 74:
                        {
                            // The list from Q is an immutable empty list, so the first item of
                            // this parse swaps in a fresh ArrayList.
                            if ((mutableFlags & 0x00000100) != 0x00000100) {
                                items = new ArrayList<>();
                                mutableFlags |= 0x00000100;
                            }
                            // Items are parsed with this class's own PARSER, which isInitialized
                            // counts on when it casts each item to ProtoMessage2.
                            items.add(MessageSchema2.readMessage(input, PARSER, extensionRegistry));
                            break;
                        }
                    case 80:
                        {
                            bitField0 |= 0x00000200;
                            this.offset = input.readRawVarint32();
                            break;
                        }
                    case 88:
                        {
                            // Field 11 uses presence bit 0x100 and field 10 uses 0x200; hasLimit
                            // and hasOffset read these same bits.
                            bitField0 |= 0x00000100;
                            this.limit = input.readRawVarint32();
                            break;
                        }
                    default:
                        // A false result ends the loop, leaving any remaining input unread.
                        if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                            mutable = true;
                        }
                }
            }
        } catch (ParseException2 e) {
            // Failures carry the partly filled message so the caller can see what was read.
            throw e.withUnfinishedMessage(this);
        } catch (IOException e) {
            throw new ParseException2(e.getMessage()).withUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so items is not left as a mutable ArrayList.
            if ((mutableFlags & 0x00000100) == 0x00000100) {
                items = Collections.unmodifiableList(items);
            }
            try {
                output.flush();
            } catch (IOException e) {
                // flush errors are ignored
            } finally {
                // Assigned in a nested finally so unknownFields is set even when flush throws.
                this.unknownFields = unknownFields.toBytes();
            }
        }
    }

    /**
     * Created with Java-default fields; the static block further down calls Q on it when the class
     * initializes.
     */
    public static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    public static Parser PARSER = new app.core.ObjectFactory2();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder();
    }
    @Override
    public final BuilderBase newBuilderForType() {
        return new MessageBuilder();
    }

    /**
     * Same result as toBuilder: a new builder with this message merged in.
     */
    public final MessageBuilder copyToBuilder() {
        MessageBuilder builder = new MessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }
    @Override
    public final BuilderBase toBuilder() {
        MessageBuilder builder = new MessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public SerializableMessage newBuilderType() {
        return null;
    }

    /**
     * -1 means not yet computed; the first getSerializedSize call stores the result, and none of
     * the static setters clears it.
     */
    private int memoizedSize = -1;
    private final EmptyUnknownFields unknownFields;
    public ProtoMessage2() {
        this.unknownFields = EmptyUnknownFields.EMPTY;
    }

    /**
     * Presence bits: 0x1 kind, 0x2 timestamp, 0x4 weight, 0x8 ratio, 0x10 number, 0x20 count, 0x40
     * index, 0x80 nested, 0x100 limit, 0x200 offset; items has no bit and is emitted whenever it
     * is non-empty.
     */
    private int bitField0;
    private ValueKind kind;
    private long timestamp;
    private float weight;
    private double ratio;
    private int number;
    private int count;
    private int index;
    private SubMessage nested;
    /**
     * Holds ProtoMessage2 items; after a parse that read any, it is an unmodifiable list.
     */
    private List items;
    private int offset;
    private int limit;

    public final boolean hasKind() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    @Override
    public final ProtoMessage2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasNumber() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    /**
     * Resets every value field to its default but leaves bitField0 alone, so presence bits set
     * earlier remain.
     */
    public final void Q() {
        this.kind = ValueKind.BYTE;
        this.timestamp = 0L;
        this.weight = 0F;
        this.ratio = 0D;
        this.number = 0;
        this.count = 0;
        this.index = 0;
        this.nested = SubMessage.getDefaultInstance();
        this.items = Collections.emptyList();
        this.offset = 0;
        this.limit = 0;
    }

    /**
     * Cached answer: -1 unknown, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // An absent nested message is not checked; a present one and every item must themselves be
        // initialized.
        if (hasNested() && !nested.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < items.size(); i++) {
            if (!((ProtoMessage2) items.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            {
                // Field 1 as an enum: tag size plus the varint size of the kind's number.
                size += CodedStream.computeEnumSize(1, kind.getNumber());
            }
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            {
                long LongValue = timestamp;
                // Tag for field 2 plus the zigzag varint length: timestamp -2 encodes to 3, one
                // byte, for 2 bytes in all.
                int preComputedSize = CodedStream.computeTagSize(2);
                preComputedSize += CodedStream.computeRawVarint64Size(CodedStream.encodeZigZag64(LongValue));
                size += preComputedSize;
            }
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            {
                // The float payload is always 4 bytes after the tag.
                size += CodedStream.computeTagSize(3) + 4;
            }
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            {
                // The double payload is always 8 bytes after the tag.
                size += CodedStream.computeTagSize(4) + 8;
            }
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            {
                size += CodedStream.computeInt32Size(5, number);
            }
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            {
                size += CodedStream.computeInt32Size(6, count);
            }
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            {
                size += CodedStream.computeInt32Size(7, index);
            }
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            {
                size += CodedStream.computeMessageSize(8, nested);
            }
        }
        // Every list element is counted as a field 9 record, whatever bitField0 holds.
        for (int i = 0; i < items.size(); i++) {
            size += CodedStream.computeMessageSize(9, (LiteMessage) items.get(i));
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            {
                size += CodedStream.computeInt32Size(10, offset);
            }
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            {
                size += CodedStream.computeInt32Size(11, limit);
            }
        }
        // Unknown bytes kept from parsing are counted as they are.
        size += unknownFields.size();
        memoizedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedStream output) {
        // Called so that memoizedSize is filled before anything is written.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            {
                output.writeEnum(1, kind.getNumber());
            }
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            {
                int fieldNumber = 2;
                long LongValue = timestamp;
                // Tag written by hand as (2<<3)|0 = 16, the varint tag read by the parser's case
                // 16.
                output.writeRawVarint32(fieldNumber << 3);
                output.writeRawVarint64(CodedStream.encodeZigZag64(LongValue));
            }
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            {
                int fieldNumber = 3;
                float FloatValue = weight;
                // (3<<3)|5 = 29, matching parser case 29; the float's raw bits go out as fixed32.
                output.writeRawVarint32((fieldNumber << 3) | 5);
                output.writeFixed32NoTag(Float.floatToRawIntBits(FloatValue));
            }
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            {
                int fieldNumber = 4;
                double DoubleValue = ratio;
                // (4<<3)|1 = 33 for the fixed64 double.
                output.writeRawVarint32((fieldNumber << 3) | 1);
                output.writeFixed64NoTag(Double.doubleToRawLongBits(DoubleValue));
            }
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            {
                output.writeInt32(5, number);
            }
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            {
                output.writeInt32(6, count);
            }
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            {
                output.writeInt32(7, index);
            }
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            {
                output.writeMessage(8, nested);
            }
        }
        // Items are written in list order, one field 9 record each.
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(9, (LiteMessage) items.get(i));
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            {
                output.writeInt32(10, offset);
            }
        }
        // Field 11 goes after field 10, keeping output in field-number order.
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            {
                output.writeInt32(11, limit);
            }
        }
        // Unknown fields go last, so data that is parsed and written again has them after the
        // known fields.
        output.writeRawBytes(unknownFields);
    }

    /**
     * These static accessors touch only the named field; a caller must also set the matching bit
     * through setBitField0, or writeTo and the has methods treat the field as absent.
     */
    public static List itemsOf(ProtoMessage2 prototype) {
        return prototype.items;
    }

    public static void setCount(ProtoMessage2 prototype, int count) {
        prototype.count = count;
    }

    public static void setOffset(ProtoMessage2 prototype, int offset) {
        prototype.offset = offset;
    }

    public static void setBitField0(ProtoMessage2 prototype, int bitField0) {
        prototype.bitField0 = bitField0;
    }

    public static void setRatio(ProtoMessage2 prototype, double ratio) {
        prototype.ratio = ratio;
    }

    public static void setNumber(ProtoMessage2 prototype, int number) {
        prototype.number = number;
    }

    public static EmptyUnknownFields unknownFieldsOf(ProtoMessage2 prototype) {
        return prototype.unknownFields;
    }

    public static void setWeight(ProtoMessage2 prototype, float weight) {
        prototype.weight = weight;
    }

    public static void setKind(ProtoMessage2 prototype, ValueKind kind) {
        prototype.kind = kind;
    }

    public static void setTimestamp(ProtoMessage2 prototype, long timestamp) {
        prototype.timestamp = timestamp;
    }

    public static void setItems(ProtoMessage2 prototype, List items) {
        prototype.items = items;
    }

    public static void setIndex(ProtoMessage2 prototype, int index) {
        prototype.index = index;
    }

    public static void setLimit(ProtoMessage2 prototype, int limit) {
        prototype.limit = limit;
    }

    public static void setNested(ProtoMessage2 prototype, SubMessage nested) {
        prototype.nested = nested;
    }

    /**
     * Getters return the stored value even when the matching has method is false, which after Q is
     * the default.
     */
    public final ValueKind getKind() {
        return kind;
    }

    public final boolean hasRatio() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public final SubMessage getNested() {
        return nested;
    }

    public final double getRatio() {
        return ratio;
    }

    public final float getWeight() {
        return weight;
    }

    public final boolean hasTimestamp() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public final List getItems() {
        return items;
    }

    public final int getLimit() {
        return limit;
    }

    public final int getCount() {
        return count;
    }

    public final int getIndex() {
        return index;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final boolean hasNested() {
        return ((bitField0 & 0x00000080) == 0x00000080);
    }

    public final boolean hasLimit() {
        return ((bitField0 & 0x00000100) == 0x00000100);
    }

    public final int getNumber() {
        return number;
    }

    public final boolean hasCount() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }

    public final boolean hasIndex() {
        return ((bitField0 & 0x00000040) == 0x00000040);
    }

    public final boolean hasOffset() {
        return ((bitField0 & 0x00000200) == 0x00000200);
    }

    public final int getOffset() {
        return offset;
    }

    public final boolean hasWeight() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    static {
        // Gives the default instance its reset values; until this runs its kind, nested and items
        // are null.
        DEFAULT_INSTANCE.Q();
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }
}
