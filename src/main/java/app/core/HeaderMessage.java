package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The table of types that a class or package message refers to by index: its types (field 1) and
 * the index of the first nullable one (field 2, -1 when none). Bit 1 of bitField marks count set.
 */
public class HeaderMessage extends LiteMessage {
    /**
     * The shared default instance has no items, a count of -1 and no bits set.
     */
    private static final HeaderMessage DEFAULT_INSTANCE = new HeaderMessage();

    public static final Parser PARSER = new MessageSchema2() {
        @Override
        public Object createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
            return new HeaderMessage(input, registry, 0);
        }
    };

    private List items = Collections.emptyList();
    /**
     * Read count only when hasCount is true, because -1 is also a value that can be sent.
     */
    private int count = -1;
    private int bitField;
    private final EmptyUnknownFields unknownFields;
    /**
     * For both memo fields, -1 means not yet computed.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSize = -1;

    private HeaderMessage() {
        unknownFields = EmptyUnknownFields.EMPTY;
    }

    /** Made by the builder, which then sets the fields. */
    public HeaderMessage(MessageBuilder7 builder, int unused) {
        unknownFields = builder.unknownFields;
    }

    /** Reads fields until tag 0; fields it does not know are kept as unknown fields. */
    public HeaderMessage(CodedInput input, ExtensionRegistry registry, int unused) throws ParseException2 {
        UnknownFieldSetBuilder unknown = new UnknownFieldSetBuilder();
        // Fields this message does not know are re-encoded here and kept as bytes.
        CodedStream unknownOutput = CodedStream.newInstance(unknown, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Each occurrence appends one
                    // type message, in the order read.
                    case 10:
                        // The first item replaces the shared empty list with a list that can grow.
                        if (!(items instanceof ArrayList)) {
                            items = new ArrayList();
                        }
                        items.add(MessageSchema2.readMessage(input, TypeMessage.PARSER, registry));
                        break;
                    // Tag 16 is field 2 as a varint (2 << 3 | 0). If the field occurs again, the
                    // last value wins.
                    case 16:
                        bitField |= 1;
                        count = input.readInt32();
                        break;
                    default:
                        // A false return stops reading, just as tag 0 does.
                        if (!parseUnknownField(input, unknownOutput, registry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (ParseException2 e) {
            // The partly read message travels with the exception, so callers can see what was read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new ParseException2(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This also runs on failure, so even a partly read message holds an unmodifiable list
            // and the unknown fields read so far.
            if (items instanceof ArrayList) {
                items = Collections.unmodifiableList(items);
            }
            try {
                unknownOutput.flush();
            } catch (IOException e) {
                // What was read before a failed flush is kept.
            } finally {
                unknownFields = unknown.toBytes();
            }
        }
    }

    public static HeaderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static List itemsOf(HeaderMessage message) {
        return message.items;
    }

    public static EmptyUnknownFields unknownFieldsOf(HeaderMessage message) {
        return message.unknownFields;
    }

    /**
     * These setters leave memoizedSize as it is, so call them before the size is first computed.
     */
    public static void setItems(HeaderMessage message, List items) {
        message.items = items;
    }

    public static void setCount(HeaderMessage message, int count) {
        message.count = count;
    }

    public static void setBitField(HeaderMessage message, int bitField) {
        message.bitField = bitField;
    }

    public List getItems() {
        return items;
    }

    public boolean hasCount() {
        return (bitField & 1) == 1;
    }

    public int getCount() {
        return count;
    }

    @Override
    public boolean isInitialized() {
        // A stored 1 means initialized and 0 means not initialized; either result is cached after
        // the first full check.
        byte initialized = memoizedIsInitialized;
        if (initialized != -1) {
            return initialized == 1;
        }
        // Every item must be a TypeMessage, or the cast throws.
        for (Object item : items) {
            if (!((TypeMessage) item).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedStream output) {
        // Sizes are computed and memoized first, since the wire format puts each nested message's
        // length before its bytes.
        getSerializedSize();
        for (Object item : items) {
            output.writeMessage(1, (TypeMessage) item);
        }
        // Written whenever the bit is set, even when count is -1.
        if (hasCount()) {
            output.writeInt32(2, count);
        }
        output.writeRawBytes(unknownFields);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // The cached size is returned unchanged, so the fields must not change after the first
        // call.
        if (size != -1) {
            return size;
        }
        size = 0;
        for (Object item : items) {
            size += CodedStream.computeMessageSize(1, (TypeMessage) item);
        }
        if (hasCount()) {
            // A count of 5 takes 2 bytes (tag and value), while -1 takes 11, because a negative
            // int32 is sign-extended to 10 varint bytes.
            size += CodedStream.computeInt32Size(2, count);
        }
        size += unknownFields.size();
        memoizedSize = size;
        return size;
    }

    public static MessageBuilder7 newBuilder() {
        return new MessageBuilder7();
    }

    @Override
    public MessageBuilder7 newBuilderForType() {
        return new MessageBuilder7();
    }

    /** A builder holding this message's fields. */
    public MessageBuilder7 copyToBuilder() {
        // The builder starts from a merge of this message, so changing the builder leaves this
        // message's fields in place.
        return new MessageBuilder7().mergeMessage(this);
    }

    @Override
    public MessageBuilder7 toBuilder() {
        return copyToBuilder();
    }

    public MessageBuilder7 toMessageBuilder() {
        return copyToBuilder();
    }

    @Override
    public HeaderMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }
}
