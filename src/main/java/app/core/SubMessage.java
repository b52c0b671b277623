package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An annotation as a nested message: the index of its class name (field 1, required) and its
 * arguments (field 2, each a ProtoMessage3). Bit 1 of bitField marks the id as set.
 */
public class SubMessage extends LiteMessage {
    public static final SubMessage DEFAULT_INSTANCE = new SubMessage();
    public static final Parser PARSER = new MessageSchema2() {
        @Override
        public Object createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
            return new SubMessage(input, registry);
        }
    };

    int bitField;
    int id;
    /**
     * Starts as the shared immutable empty list; the parser swaps in an ArrayList before adding.
     */
    List arguments = Collections.emptyList();
    EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;
    /**
     * -1 not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; the message must not change after that.
     */
    private int memoizedSize = -1;

    public SubMessage() {
    }

    /** Reads fields until tag 0; fields it does not know are kept as unknown fields. */
    public SubMessage(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        UnknownFieldSetBuilder unknown = new UnknownFieldSetBuilder();
        CodedStream unknownOutput = CodedStream.newInstance(unknown, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input ended.
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 as a varint ((1 << 3) | 0); tag 18 is field 2,
                    // length-delimited ((2 << 3) | 2).
                    case 8:
                        // The bit marks the id as present even when its value is 0.
                        bitField |= 1;
                        id = input.readInt32();
                        break;
                    case 18:
                        // A private ArrayList is made on the first argument, since the initial
                        // list cannot be added to.
                        if (!(arguments instanceof ArrayList)) {
                            arguments = new ArrayList();
                        }
                        arguments.add(MessageSchema2.readMessage(input, ProtoMessage3.parserInstance, registry));
                        break;
                    default:
                        // A false return ends the read, as tag 0 does.
                        if (!parseUnknownField(input, unknownOutput, registry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (ParseException2 e) {
            // The partly read message goes with the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped, so callers see one exception type carrying the
            // partial message.
            throw new ParseException2(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so a partial message also gets an unmodifiable arguments list
            // and its unknown fields.
            if (arguments instanceof ArrayList) {
                arguments = Collections.unmodifiableList(arguments);
            }
            try {
                unknownOutput.flush();
            } catch (IOException e) {
                // What was read before a failed flush is kept.
            } finally {
                // In a finally, so unknownFields is set even when the flush fails.
                unknownFields = unknown.toBytes();
            }
        }
    }

    public static AnnotationBuilder newBuilder() {
        return new AnnotationBuilder();
    }

    public static SubMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasId() {
        return (bitField & 1) == 1;
    }

    public int getId() {
        return id;
    }

    public List getArguments() {
        return arguments;
    }

    /** A builder that starts as a copy of this message. */
    public AnnotationBuilder asBuilder() {
        AnnotationBuilder builder = new AnnotationBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    /** The class id is required, and every argument must be initialized. */
    @Override
    public boolean isInitialized() {
        // Cached, so arguments are checked only once.
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        // Without an id the message is never initialized, whatever its arguments.
        boolean initialized = hasId();
        // Stops at the first uninitialized argument.
        for (int i = 0; initialized && i < arguments.size(); i++) {
            initialized = ((ProtoMessage3) arguments.get(i)).isInitialized();
        }
        memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        return initialized;
    }

    @Override
    public void writeTo(CodedStream output) {
        // Caches this message's size, and through computeMessageSize its arguments' sizes, before
        // anything is written.
        getSerializedSize();
        if (hasId()) {
            // Written only when its bit is set, so an id of 0 that was read is still written.
            output.writeInt32(1, id);
        }
        for (Object argument : arguments) {
            output.writeMessage(2, (ProtoMessage3) argument);
        }
        // Unknown fields come after the known ones, so they survive a round trip.
        output.writeRawBytes(unknownFields);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (hasId()) {
            // e.g. id 5 takes 2 bytes, one for the tag and one for the value; a negative id takes
            // 11.
            size += CodedStream.computeInt32Size(1, id);
        }
        for (Object argument : arguments) {
            size += CodedStream.computeMessageSize(2, (ProtoMessage3) argument);
        }
        size += unknownFields.size();
        memoizedSize = size;
        return size;
    }

    @Override
    public AnnotationBuilder newBuilderForType() {
        return new AnnotationBuilder();
    }

    @Override
    public AnnotationBuilder toBuilder() {
        return asBuilder();
    }

    @Override
    public SubMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }
}
