package app.core;

import java.io.IOException;

/**
 * A message with one optional int field (field 1, number) that may carry extensions; fields it
 * does not know are kept in wire form. Presence bit 1 of flags marks number as set.
 */
public class InnerMessage extends ExtensionHolder implements MessageLite {
    private static final InnerMessage DEFAULT_INSTANCE = new InnerMessage();

    /**
     * Each parse makes a new message, never the default instance.
     */
    public static final MessageParser PARSER = new MessageParser() {
        @Override
        public Object parse(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
            return new InnerMessage(input, registry);
        }
    };

    public int flags;
    public int number;
    public EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;

    public InnerMessage() {
    }

    /** Made by the builder, which then sets number and flags; extensions and unknown fields are its own. */
    public InnerMessage(MessageBuilder4 builder, int unused) {
        this.extensions = builder.extensions;
        this.unknownFields = builder.unknownFields;
    }

    /** Reads fields until tag 0 or an end-group tag; other fields are kept as read. */
    public InnerMessage(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        UnknownFieldSetBuilder kept = new UnknownFieldSetBuilder();
        // Unknown fields are written here and turned into bytes in the finally, so even a failed
        // parse keeps what it read.
        CodedStream keptOutput = CodedStream.newInstance(kept, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    flags |= 1;
                    number = input.readInt32();
                } else if (!BaseMessage.copyUnknownField(input, keptOutput, tag)) {
                    done = true;
                }
            }
        } catch (ParseException2 e) {
            // The partly read message goes with the exception, so the fields read so far can still
            // be seen.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors become a ParseException2 with the same message.
            throw new ParseException2(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            try {
                keptOutput.flush();
            } catch (IOException e) {
                // What was read before a failed flush is kept.
            } finally {
                // This runs even when the flush throws, so unknownFields is always replaced after
                // parsing.
                unknownFields = kept.toBytes();
            }
        }
    }

    public static InnerMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasNumber() {
        // Presence is the bit, not the value, so a number of 0 read from the wire still counts as
        // set.
        return (flags & 1) == 1;
    }

    public int getNumber() {
        return number;
    }

    public static void setNumber(InnerMessage message, int number) {
        // This setter leaves flags alone. Bit 1 must be set through setFlags for hasNumber to be
        // true.
        message.number = number;
    }

    public static void setFlags(InnerMessage message, int flags) {
        message.flags = flags;
    }

    public static EmptyUnknownFields unknownFieldsOf(InnerMessage message) {
        return message.unknownFields;
    }

    /** No field of it is required. */
    public boolean isInitialized() {
        return true;
    }
}
