package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The version requirement table of a package or class message: its requirements (field 1). */
public class FooterMessage extends LiteMessage {
    /**
     * Empty members and no unknown fields; both getDefaultInstance and getDefaultInstanceForType
     * return it.
     */
    private static final FooterMessage DEFAULT_INSTANCE = new FooterMessage();

    public static final MessageSchema2 PARSER = new MessageSchema2() {
        @Override
        public Object createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
            // Every parse makes a fresh message.
            return new FooterMessage(input, registry, 0);
        }
    };

    private List members = Collections.emptyList();
    private final EmptyUnknownFields unknownFields;
    /**
     * -1 means the size is not yet computed.
     */
    private int memoizedSize = -1;

    private FooterMessage() {
        unknownFields = EmptyUnknownFields.EMPTY;
    }

    /** Made by the builder, which then sets the members. */
    public FooterMessage(MessageBuilder8 builder, int unused) {
        // The members stay the empty list until the builder sets them.
        unknownFields = builder.unknownFields;
    }

    /** Reads fields until tag 0; fields it does not know are kept as unknown fields. */
    public FooterMessage(CodedInput input, ExtensionRegistry registry, int unused) throws ParseException2 {
        UnknownFieldSetBuilder unknown = new UnknownFieldSetBuilder();
        CodedStream unknownOutput = CodedStream.newInstance(unknown, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                // Tag 0 means the input has ended.
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    // Tag 10 is field 1, length-delimited (1 << 3 | 2). The shared empty list
                    // cannot be added to, so the first member swaps in an ArrayList.
                    if (!(members instanceof ArrayList)) {
                        members = new ArrayList();
                    }
                    members.add(MessageSchema2.readMessage(input, RequirementMessage.PARSER, registry));
                } else if (!parseUnknownField(input, unknownOutput, registry, tag)) {
                    // Any other field is kept as unknown; a false answer from parseUnknownField
                    // stops the read.
                    done = true;
                }
            }
        } catch (ParseException2 e) {
            // The partially read message travels with the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // I/O failures become parse errors that carry the partial message.
            throw new ParseException2(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            if (members instanceof ArrayList) {
                // Runs on failure too, so even a partial message holds a read-only list.
                members = Collections.unmodifiableList(members);
            }
            try {
                unknownOutput.flush();
            } catch (IOException e) {
                // What was read before a failed flush is kept.
            } finally {
                // Set in the inner finally, so the unknown fields are stored even when the flush
                // fails.
                unknownFields = unknown.toBytes();
            }
        }
    }

    public static FooterMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static List membersOf(FooterMessage message) {
        return message.members;
    }

    public static EmptyUnknownFields unknownFieldsOf(FooterMessage message) {
        return message.unknownFields;
    }

    public static void setMembers(FooterMessage message, List members) {
        // Stored as given, not copied.
        message.members = members;
    }

    public List getMembers() {
        return members;
    }

    /** A requirement has no required fields, so neither has the table. */
    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedStream output) {
        // Computes and caches the size before any bytes are written.
        getSerializedSize();
        for (Object member : members) {
            output.writeMessage(1, (LiteMessage) member);
        }
        // The unknown fields go after the members, raw, as they were read.
        output.writeRawBytes(unknownFields);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // Cached after the first call; the count covers the members, then the unknown fields,
        // matching writeTo.
        if (size != -1) {
            return size;
        }
        size = 0;
        for (Object member : members) {
            size += CodedStream.computeMessageSize(1, (LiteMessage) member);
        }
        size += unknownFields.size();
        memoizedSize = size;
        return size;
    }

    @Override
    public FooterMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public MessageBuilder8 newBuilderForType() {
        return new MessageBuilder8();
    }

    /** A builder holding this table's requirements. */
    public MessageBuilder8 copyToBuilder() {
        // The builder starts from this table's members.
        return new MessageBuilder8().mergeFrom(this);
    }

    @Override
    public MessageBuilder8 toBuilder() {
        return copyToBuilder();
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }
}
