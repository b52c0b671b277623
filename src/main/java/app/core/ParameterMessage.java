package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A type parameter of Kotlin metadata: its id (field 1) and name index (2), both required, whether
 * it is reified (3), its variance (4: 0 in, 1 out, 2 invariant, the default), its upper bounds (5,
 * types) and the ids of upper bounds kept in the type table (6, packed). It may carry extensions.
 */
public final class ParameterMessage extends ExtensibleMessage2 {
    /**
     * The default instance has no fields set and reports variance 2.
     */
    private static final ParameterMessage DEFAULT_INSTANCE = new ParameterMessage();

    public static final Parser PARSER = new MessageSchema2() {
        @Override
        public Object createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
            return new ParameterMessage(input, registry, 0);
        }
    };

    // Bits: 1 id, 2 name, 4 reified, 8 variance.
    int bits;
    int id;
    int name;
    boolean reified;
    /**
     * This default is what getVariance returns when hasVariance is false.
     */
    int variance = 2;
    List upperBounds = Collections.emptyList();
    List upperBoundIds = Collections.emptyList();
    ByteSequence unknownFields = ByteSequence.EMPTY;
    /**
     * -1 until getSerializedSize runs; writeTo needs it for the packed ids' length.
     */
    private int upperBoundIdsSize = -1;
    /**
     * -1 is not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSize = -1;

    private ParameterMessage() {
    }

    public ParameterMessage(ParameterMessageBuilder builder, int unused) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    /** Reads fields until tag 0; fields it does not know, extensions among them, are kept as unknown. */
    public ParameterMessage(CodedInput input, ExtensionRegistry registry, int unused) throws ParseException2 {
        UnknownFieldSetBuilder unknown = new UnknownFieldSetBuilder();
        // Unknown fields are written here as raw wire bytes and become unknownFields at the end.
        CodedStream unknownOutput = CodedStream.newInstance(unknown, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A tag is the field number shifted left by 3, or'd with the wire type: 8, 16,
                    // 24 and 32 are fields 1 to 4 as varints.
                    case 8:
                        bits |= 1;
                        id = input.readInt32();
                        break;
                    case 16:
                        bits |= 2;
                        name = input.readInt32();
                        break;
                    case 24:
                        bits |= 4;
                        reified = input.readBool();
                        break;
                    case 32: {
                        int value = input.readEnum();
                        // A variance number not known here is kept as an unknown field.
                        if (value < 0 || value > 2) {
                            unknownOutput.writeRawVarint32(tag);
                            unknownOutput.writeRawVarint32(value);
                        } else {
                            bits |= 8;
                            variance = value;
                        }
                        break;
                    }
                    // 42 is field 5, length-delimited: one TypeMessage per tag, and repeats are
                    // appended.
                    case 42:
                        // The shared empty list cannot be added to, so a new list replaces it on
                        // the first add.
                        if (!(upperBounds instanceof ArrayList)) {
                            upperBounds = new ArrayList();
                        }
                        upperBounds.add(MessageSchema2.readMessage(input, TypeMessage.PARSER, registry));
                        break;
                    // 48 is field 6 as a single varint; 50 is its packed form. Both add to the
                    // same list, so the two forms may appear mixed.
                    case 48:
                        if (!(upperBoundIds instanceof ArrayList)) {
                            upperBoundIds = new ArrayList();
                        }
                        upperBoundIds.add(input.readInt32());
                        break;
                    case 50: {
                        // The packed form: a length, then the ids one after another.
                        int oldLimit = input.pushLimit(input.readRawVarint32());
                        if (!(upperBoundIds instanceof ArrayList)) {
                            upperBoundIds = new ArrayList();
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            upperBoundIds.add(input.readInt32());
                        }
                        input.popLimit(oldLimit);
                        break;
                    }
                    default:
                        // When parseUnknownField returns false, reading stops as it does at tag 0.
                        if (!parseUnknownField(input, unknownOutput, registry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (ParseException2 e) {
            // The partly read message is attached to the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new ParseException2(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on failure too, so an unfinished message still has
            // unmodifiable lists and the unknown fields read so far.
            if (upperBounds instanceof ArrayList) {
                upperBounds = Collections.unmodifiableList(upperBounds);
            }
            if (upperBoundIds instanceof ArrayList) {
                upperBoundIds = Collections.unmodifiableList(upperBoundIds);
            }
            try {
                unknownOutput.flush();
            } catch (IOException e) {
                // What was read before a failed flush is kept.
            } finally {
                unknownFields = new ByteSequence(unknown.toByteArray());
                makeExtensionsImmutable();
            }
        }
    }

    public static ParameterMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasId() {
        return (bits & 1) != 0;
    }

    public int getId() {
        return id;
    }

    public boolean hasName() {
        return (bits & 2) != 0;
    }

    public int getName() {
        return name;
    }

    public boolean hasReified() {
        return (bits & 4) != 0;
    }

    public boolean getReified() {
        return reified;
    }

    public boolean hasVariance() {
        return (bits & 8) != 0;
    }

    public int getVariance() {
        return variance;
    }

    public List getUpperBounds() {
        return upperBounds;
    }

    public List getUpperBoundIds() {
        return upperBoundIds;
    }

    /** Id and name are required; every upper bound and extension must be initialized too. */
    @Override
    public boolean isInitialized() {
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        // A missing id or name makes the message uninitialized before any upper bound is checked.
        boolean initialized = hasId() && hasName() && extensionsInitialized();
        for (int i = 0; initialized && i < upperBounds.size(); i++) {
            initialized = ((TypeMessage) upperBounds.get(i)).isInitialized();
        }
        memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        return initialized;
    }

    @Override
    public void writeTo(CodedStream output) {
        // Computing the size first fills upperBoundIdsSize, the length written before the packed
        // ids; without it -1 would be written.
        getSerializedSize();
        if (hasId()) {
            output.writeInt32(1, id);
        }
        if (hasName()) {
            output.writeInt32(2, name);
        }
        // reified is written as its tag and one varint byte, 1 or 0, which is why its size counts
        // as the tag size plus 1.
        if (hasReified()) {
            output.writeTag(3, CodedStream.WIRETYPE_VARINT);
            output.writeRawVarint32(reified ? 1 : 0);
        }
        if (hasVariance()) {
            output.writeEnum(4, variance);
        }
        for (Object bound : upperBounds) {
            output.writeMessage(5, (TypeMessage) bound);
        }
        // Ids are always written packed as field 6, never as tag 48. Ids 1 and 300 need a length
        // of 1 + 2 = 3.
        if (!upperBoundIds.isEmpty()) {
            output.writeTag(6, CodedStream.WIRETYPE_LENGTH_DELIMITED);
            output.writeRawVarint32(upperBoundIdsSize);
            for (Object boundId : upperBoundIds) {
                output.writeInt32NoTag((Integer) boundId);
            }
        }
        // Its extensions are numbered 100 to 999, after every field of its own.
        extensionIterator().writeUntil(1000, output);
        output.writeRawBytes(unknownFields);
    }

    @Override
    public int getSerializedSize() {
        // The size is computed once; later calls return the cached value.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (hasId()) {
            size += CodedStream.computeInt32Size(1, id);
        }
        if (hasName()) {
            size += CodedStream.computeInt32Size(2, name);
        }
        if (hasReified()) {
            size += CodedStream.computeTagSize(3) + 1;
        }
        if (hasVariance()) {
            size += CodedStream.computeEnumSize(4, variance);
        }
        for (Object bound : upperBounds) {
            size += CodedStream.computeMessageSize(5, (TypeMessage) bound);
        }
        int idsSize = 0;
        for (Object boundId : upperBoundIds) {
            idsSize += CodedStream.computeInt32Size((Integer) boundId);
        }
        // This is set even for an empty list, so writeTo never sees -1 after a size has been
        // computed.
        upperBoundIdsSize = idsSize;
        if (!upperBoundIds.isEmpty()) {
            // For ids 1 and 300 this adds a 1-byte tag, a 1-byte length and 3 bytes of ids, 5 in
            // all.
            size += CodedStream.computeTagSize(6) + CodedStream.computeLengthSize(idsSize) + idsSize;
        }
        size += extensionsSerializedSize();
        size += unknownFields.size();
        memoizedSize = size;
        return size;
    }

    @Override
    public ParameterMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ParameterMessageBuilder newBuilderForType() {
        return new ParameterMessageBuilder();
    }

    @Override
    public ParameterMessageBuilder toBuilder() {
        // The builder starts from a copy of this message's fields.
        return new ParameterMessageBuilder().mergeFrom(this);
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }
}
