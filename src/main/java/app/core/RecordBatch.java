/*
 * Message holding a name, three repeated text lists (entry, annotation, extra), three repeated int
 * lists (ranks, codes, flags) and the bytes of fields it did not recognise. The parsing
 * constructor fills these from a CodedInput and makes every list it created read-only.
 * getSerializedSize computes and caches the encoded length together with the payload lengths of
 * the three packed int blocks. writeTo needs those lengths and writes name, entry, ranks,
 * annotation, extra, codes, flags and then the unknown bytes. The name is held either as a String
 * or as its encoded ByteData, and each conversion stores its result back.
 */
package app.core;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordBatch extends LiteMessage {
    public static Parser PARSER = new RecordBatchParser();
    
    public static final RecordBatch DEFAULT_INSTANCE;
    

    /**
     * Bytes that codedOut collected while parsing tags the switch did not handle. writeTo appends
     * them unchanged, and they count toward the size.
     */
    private final ByteData unknownFields;
    
    private LazyTextList entry;

    // bit 0 is set when the name field is present
    private int bits;

    // either a String or the still encoded ByteData
    private Object name;

   
    
    /**
     * Byte length of the packed ranks payload. getSerializedSize sets it and writeTo uses it as
     * the block's length prefix; it is -1 until the size is first computed.
     */
    private int eSerializedSize = -1;
    private List<Integer> ranks;

    
    private LazyTextList annotation;

    
    private LazyTextList extra;

    
    /**
     * Same role as eSerializedSize, for the flags block.
     */
    private int flagsSerializedSize = -1;
    private List < Integer > flags;

  
    /**
     * Same role as eSerializedSize, for the codes block.
     */
    private int codesSerializedSize = -1;
    private List < Integer > codes;


    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedInitialized = -1;
    private int memoizedSerializedSize = -1;

    @Override
    public final void writeTo(CodedStream s) {
        // Called for its side effect of filling the three packed lengths. On a fresh object,
        // skipping it would leave the length prefixes below at -1.
        this.getSerializedSize();
        int i2 = 0;
        // A String name is encoded once and stored back as ByteData, so later writes and size
        // computations reuse those bytes.
        if ((this.bits & 1) == 1) {
            Object age = this.name;
            ByteData bo;
            if (age instanceof String) {
                bo = ByteData.fromUtf8((String) age);
                this.name = bo;
            } else {
                bo = (ByteData) age;
            }
            s.writeBytes(1, bo);
        }

        for (int i1 = 0; i1 < this.entry.size(); ++i1) {
            s.writeBytes(2, this.entry.getByteData(i1));
        }

        // The tag is written raw, followed by the payload length, and only for a non-empty list;
        // the values follow without tags. This matches the parser's case 26.
        if (this.ranks.size() > 0) {
            s.writeRawVarint(26);
            s.writeRawVarint(this.eSerializedSize);
        }

        for (int i3 = 0; i3 < this.ranks.size(); ++i3) {
            s.writeInt32((Integer) this.ranks.get(i3));
        }

        for (int i4 = 0; i4 < this.annotation.size(); ++i4) {
            s.writeBytes(4, this.annotation.getByteData(i4));
        }

        for (int i5 = 0; i5 < this.extra.size(); ++i5) {
            s.writeBytes(5, this.extra.getByteData(i5));
        }

        // Codes go before flags, following tag 50 before 58. The parser accepts fields in any
        // order.
        if (this.codes.size() > 0) {
            s.writeRawVarint(50);
            s.writeRawVarint(this.codesSerializedSize);
        }

        for (int i6 = 0; i6 < this.codes.size(); ++i6) {
            s.writeInt32((Integer) this.codes.get(i6));
        }

        if (this.flags.size() > 0) {
            s.writeRawVarint(58);
            s.writeRawVarint(this.flagsSerializedSize);
        }

        while (i2 < this.flags.size()) {
            s.writeInt32((Integer) this.flags.get(i2));
            ++i2;
        }

        s.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedInitialized;
        if (b == 1) {
            return true;
        } else if (b == 0) {
            return false;
        } else if (!this.hasName()) {
            this.memoizedInitialized = 0;
            return false;
        } else {
            this.memoizedInitialized = 1;
            return true;
        }
    }

    @Override
    public final RecordBatch getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // The total and the three packed lengths are computed together once. Field changes made
        // after the first call are not reflected.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            int fieldSize = 0;
            int tagSize;
            int valueByteArraySize;
            if ((this.bits & 1) == 1) {
                Object age = this.name;
                ByteData bo;
                if (age instanceof String) {
                    bo = ByteData.fromUtf8((String) age);
                    this.name = bo;
                } else {
                    bo = (ByteData) age;
                }

                // Tag size, plus a varint for the length, plus the bytes. A 5-byte name, for
                // example, costs computeTagSize(1) + computeVarintSize(5) + 5.
                int i1 = CodedStream.computeTagSize(1);
                int i2 = CodedStream.computeVarintSize(bo.size());
                int i3 = bo.size();
                fieldSize = 0 + (i2 + i1 + i3);
            }

            for (int i4 = 0; i4 < this.entry.size(); ++i4) {
                tagSize = CodedStream.computeBytesSize(this.entry.getByteData(i4));
                fieldSize += tagSize;
            }

            // One extra byte is added per element of each repeated text list, here entry and below
            // annotation and extra.
            fieldSize += 1 * this.entry.size();
            valueByteArraySize = 0;

            int codesDataSize;
            // Utils.addInt32Size takes the running total and returns it increased by one value's
            // size. At this point valueByteArraySize holds only the raw ranks payload.
            for (codesDataSize = 0; codesDataSize < this.ranks.size(); ++codesDataSize) {
                int iLowerCodedIndex2 = Utils.addInt32Size((Integer) this.ranks.get(codesDataSize), valueByteArraySize);
                valueByteArraySize = iLowerCodedIndex2;
            }

            fieldSize += valueByteArraySize;
            tagSize = fieldSize;
            // A non-empty packed block adds one byte plus the size of its length prefix. A 3-byte
            // payload, for example, contributes 1 + computeInt32Size(3) + 3 in all, and an empty
            // list contributes nothing.
            if (!this.ranks.isEmpty()) {
                tagSize = fieldSize + 1;
                tagSize += CodedStream.computeInt32Size(valueByteArraySize);
            }

            this.eSerializedSize = valueByteArraySize;
            valueByteArraySize = 0;

            int repeatedIndex;
            for (repeatedIndex = 0; repeatedIndex < this.annotation.size(); ++repeatedIndex) {
                int codedIndexSize = CodedStream.computeBytesSize(this.annotation.getByteData(repeatedIndex));
                valueByteArraySize += codedIndexSize;
            }

            // From here the running total moves into valueByteArraySize, and tagSize becomes the
            // scratch sum for each list that follows.
            valueByteArraySize = tagSize + valueByteArraySize + 1 * this.annotation.size();
            tagSize = 0;

            for (repeatedIndex = 0; repeatedIndex < this.extra.size(); ++repeatedIndex) {
                fieldSize = CodedStream.computeBytesSize(this.extra.getByteData(repeatedIndex));
                tagSize += fieldSize;
            }

            valueByteArraySize += tagSize + 1 * this.extra.size();
            tagSize = 0;

            // Codes are summed the same way as ranks, with tagSize holding the raw payload that is
            // later stored in codesSerializedSize.
            for (repeatedIndex = 0; repeatedIndex < this.codes.size(); ++repeatedIndex) {
                fieldSize = Utils.addInt32Size((Integer) this.codes.get(repeatedIndex), tagSize);
                tagSize = fieldSize;
            }

            valueByteArraySize += tagSize;
            fieldSize = valueByteArraySize;
            if (!this.codes.isEmpty()) {
                fieldSize = valueByteArraySize + 1;
                fieldSize += CodedStream.computeInt32Size(tagSize);
            }

            this.codesSerializedSize = tagSize;
            tagSize = 0;

            // Flags follow the same pattern, and their payload is stored in flagsSerializedSize.
            for (repeatedIndex = 0; repeatedIndex < this.flags.size(); ++repeatedIndex) {
                valueByteArraySize = Utils.addInt32Size((Integer) this.flags.get(repeatedIndex), tagSize);
                tagSize = valueByteArraySize;
            }

            valueByteArraySize = fieldSize + tagSize;
            fieldSize = valueByteArraySize;
            if (!this.flags.isEmpty()) {
                fieldSize = valueByteArraySize + 1;
                fieldSize += CodedStream.computeInt32Size(tagSize);
            }

            this.flagsSerializedSize = tagSize;
            int i7 = fieldSize + this.unknownFields.size();
            this.memoizedSerializedSize = i7;
            return i7;
        }
    }

    @Override
    public final RecordBatchBuilder newBuilderForType() {
        return new RecordBatchBuilder();
    }

    @Override
    public final RecordBatchBuilder toBuilder() {
        RecordBatchBuilder b = new RecordBatchBuilder();
        b.mergeFrom(this);
        return b;
    }

    public final List getFlags() {
        return this.flags;
    }

    public final List getCodes() {
        return this.codes;
    }

    public final LazyTextList getExtra() {
        return this.extra;
    }

    /**
     * Every list field gets a shared immutable empty default. The three text lists share
     * LazyTextArrayList.EMPTY, so parsing must put in a fresh list before it adds anything. bits
     * is left alone, so setting name here does not make hasName true.
     */
    public final void initFields() {
        this.name = "";
        LazyTextList entry = LazyTextArrayList.EMPTY;
        this.entry = entry;
        this.ranks = Collections.emptyList();
        this.annotation = entry;
        this.extra = entry;
        this.flags = Collections.emptyList();
        this.codes = Collections.emptyList();
    }

    public final List getRanks() {
        return this.ranks;
    }

    public final LazyTextList getAnnotation() {
        return this.annotation;
    }

    public final String getName() {
        Object age = this.name;
        if (age instanceof String) {
            return (String) age;
        } else {
            // Decodes the stored bytes as UTF-8. The string replaces the bytes only when they are
            // valid UTF-8; otherwise the exact bytes stay for writeTo, and each later call decodes
            // them again.
            ByteData bo = (ByteData) age;
            Objects.requireNonNull(bo);

            String string;
            try {
                string = bo.toUtf8();
            } catch (UnsupportedEncodingException unsupportedencodingexception) {
                throw new RuntimeException("UTF-8 not supported?", unsupportedencodingexception);
            }

            if (bo.isValidUtf8()) {
                this.name = string;
            }

            return string;
        }
    }

    public final LazyTextList getEntry() {
        return this.entry;
    }

    public final boolean hasName() {
        return (this.bits & 1) == 1;
    }

    // Reads fields until the end of input or a tag that the unknown-field handler rejects.
    public RecordBatch(CodedInput input, ExtensionRegistry ex, int mode) throws ParseException2 {
        // Starting from the empty defaults means fields missing from the input keep them. In
        // parsed, 2 marks entry, 4 ranks, 8 annotation, 16 extra, 32 flags and 64 codes.
        this.initFields();
        UnknownFieldSetBuilder unknownfieldsetbuilder = new UnknownFieldSetBuilder();
        CodedStream codedOut = CodedStream.newInstance(unknownfieldsetbuilder, 1);

        // bits of the repeated fields that received a fresh list while parsing
        int parsed = 0;
        boolean done = false;

        try {
            while (!done) {
                int tag = input.readTag();
                int limit;
                ByteData valueRef;

                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        ByteData bo = input.readBytes();
                        // Bit 0 is what hasName reads. A repeated name tag overwrites the earlier
                        // value.
                        this.bits |= 1;
                        this.name = bo;
                        break;
                    case 18:
                        valueRef = input.readBytes();
                        // The first element replaces the shared empty default with a fresh list.
                        // Later elements, from any number of tags, append to that list.
                        if ((parsed & 2) != 2) {
                            this.entry = new LazyTextArrayList();
                            parsed |= 2;
                        }

                        this.entry.addBytes(valueRef);
                        break;
                    case 24:
                        if ((parsed & 4) != 4) {
                            this.ranks = new ArrayList();
                            parsed |= 4;
                        }

                        this.ranks.add(input.readInt32());
                        break;
                    case 26:
                        // Packed form: the length is read and a limit is pushed so the loop stops
                        // at the end of the block. A fresh list is made only for a non-empty
                        // block, so an empty block never adds to the immutable default. Values
                        // from case 24 and from this case append to the same list.
                        limit = input.pushLimit(input.readInt32());
                        if ((parsed & 4) != 4 && input.bytesUntilLimit() > 0) {
                            this.ranks = new ArrayList();
                            parsed |= 4;
                        }

                        while (input.bytesUntilLimit() > 0) {
                            this.ranks.add(input.readInt32());
                        }

                        // Putting back the saved limit and recomputing it lets reading go on past
                        // the block, up to the outer limit.
                        input.currentLimit = limit;
                        input.recomputeLimit();
                        break;
                    case 34:
                        valueRef = input.readBytes();
                        if ((parsed & 8) != 8) {
                            this.annotation = new LazyTextArrayList();
                            parsed |= 8;
                        }

                        this.annotation.addBytes(valueRef);
                        break;
                    case 42:
                        valueRef = input.readBytes();
                        if ((parsed & 16) != 16) {
                            this.extra = new LazyTextArrayList();
                            parsed |= 16;
                        }

                        this.extra.addBytes(valueRef);
                        break;
                    case 48:
                        if ((parsed & 64) != 64) {
                            this.codes = new ArrayList();
                            parsed |= 64;
                        }

                        this.codes.add(input.readInt32());
                        break;
                    case 50:
                        // Packed codes, handled like packed ranks.
                        limit = input.pushLimit(input.readInt32());
                        if ((parsed & 64) != 64 && input.bytesUntilLimit() > 0) {
                            this.codes = new ArrayList();
                            parsed |= 64;
                        }

                        while (input.bytesUntilLimit() > 0) {
                            this.codes.add(input.readInt32());
                        }

                        input.currentLimit = limit;
                        input.recomputeLimit();
                        break;
                    case 56:
                        if ((parsed & 32) != 32) {
                            this.flags = new ArrayList();
                            parsed |= 32;
                        }

                        this.flags.add(input.readInt32());
                        break;
                    case 58:
                        // Packed flags, handled like packed ranks.
                        limit = input.pushLimit(input.readInt32());
                        if ((parsed & 32) != 32 && input.bytesUntilLimit() > 0) {
                            this.flags = new ArrayList();
                            parsed |= 32;
                        }

                        while (input.bytesUntilLimit() > 0) {
                            this.flags.add(input.readInt32());
                        }

                        input.currentLimit = limit;
                        input.recomputeLimit();
                        break;
                    default:
                        if (!this.parseUnknownField(input, codedOut, ex, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (ParseException2 parseexception) {
            // The partial message carries the fields read so far.
            throw parseexception.withPartialMessage(this);
        } catch (IOException ioexception) {
            throw (new ParseException2(ioexception.getMessage())).withPartialMessage(this);
        } finally {
            // Runs on both success and failure. Every list created during parsing is wrapped
            // read-only, including those of a partial message, and untouched fields keep their
            // shared defaults.
            if ((parsed & 2) == 2) {
                this.entry = this.entry.unmodifiableView();
            }

            if ((parsed & 4) == 4) {
                this.ranks = Collections.unmodifiableList(this.ranks);
            }

            if ((parsed & 8) == 8) {
                this.annotation = this.annotation.unmodifiableView();
            }

            if ((parsed & 16) == 16) {
                this.extra = this.extra.unmodifiableView();
            }

            if ((parsed & 0x40) == 0x40) {
                this.codes = Collections.unmodifiableList(this.codes);
            }

            if ((parsed & 0x20) == 0x20) {
                this.flags = Collections.unmodifiableList(this.flags);
            }

            // A failed flush is ignored. The inner finally still assigns the final unknownFields
            // field on every path.
            try {
                codedOut.flush();
            } catch (IOException ioexception1) {
            } finally {
                this.unknownFields = unknownfieldsetbuilder.toByteData();
            }
        }
    }

    /**
     * Only unknownFields is set, taken from the input. Name and every list stay null and bits
     * stays zero, so the lists must be set, for example through the static setters, before
     * getSerializedSize or writeTo runs.
     */
    public RecordBatch(ParseInput input, int value) {
        super(0);
        this.unknownFields = input.unknownFields;
    }

    /**
     * Leaves the lists null. The static block calls initFields on the default instance once it is
     * built.
     */
    public RecordBatch() {
        this.unknownFields = ByteData.EMPTY;
    }

    public static RecordBatchBuilder newBuilder() {
        return new RecordBatchBuilder();
    }

    public static RecordBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The static accessors return raw fields. name comes back in whichever form it is stored in at
     * that moment, String or ByteData.
     */
    public static Object nameOf(RecordBatch messageSize) {
        return messageSize.name;
    }

    public static LazyTextList entryOf(RecordBatch messageSize) {
        return messageSize.entry;
    }

    public static List ranksOf(RecordBatch messageSize) {
        return messageSize.ranks;
    }

    public static LazyTextList annotationOf(RecordBatch messageSize) {
        return messageSize.annotation;
    }

    public static LazyTextList extraOf(RecordBatch messageSize) {
        return messageSize.extra;
    }

    public static List flagsOf(RecordBatch messageSize) {
        return messageSize.flags;
    }

    public static List codesOf(RecordBatch messageSize) {
        return messageSize.codes;
    }

    public static ByteData unknownFieldsOf(RecordBatch messageSize) {
        return messageSize.unknownFields;
    }

    /**
     * The static setters replace fields directly, with no wrapping. setBits alone decides what
     * hasName reports.
     */
    public static void setEntry(RecordBatch instance_1, LazyTextList iEntry) {
        instance_1.entry = iEntry;
    }

    public static void setBits(RecordBatch instance_1, int iBits) {
        instance_1.bits = iBits;
    }

    public static void setName(RecordBatch instance_1, Object instance_2) {
        instance_1.name = instance_2;
    }

    public static void setRanks(RecordBatch instance_1, List instance_2) {
        instance_1.ranks = instance_2;
    }

    public static void setAnnotation(RecordBatch instance_1, LazyTextList iAnnotation) {
        instance_1.annotation = iAnnotation;
    }

    public static void setFlags(RecordBatch instance_1, List instance_2) {
        instance_1.flags = instance_2;
    }

    public static void setExtra(RecordBatch instance_1, LazyTextList iExtra) {
        instance_1.extra = iExtra;
    }

    public static void setCodes(RecordBatch instance_1, List instance_2) {
        instance_1.codes = instance_2;
    }

    static {
        // The shared default has empty lists, no name bit and no unknown bytes, so its
        // isInitialized is false.
        DEFAULT_INSTANCE = new RecordBatch();
        DEFAULT_INSTANCE.initFields();
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }
}
