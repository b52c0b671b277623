package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An options message: a color level (field 1), a list of options (field 2, each a key and the
 * text of its default value) and a list of ints (field 3), plus extension fields. Bit 1 of
 * presentBits marks colorLevel as set.
 */
public class OptionsMessage extends ExtensibleMessage2 {
    /**
     * Has presentBits 0, so hasColorLevel is false even though colorLevel reads 6.
     */
    private static final OptionsMessage DEFAULT_INSTANCE = new OptionsMessage();

    /** Reads a message from its wire form; OptionsBuilder4 merges what it reads. */
    public static final MessageParser PARSER = new MessageParser() {
        @Override
        public Object parse(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
            return new OptionsMessage(input, registry);
        }
    };

    /**
     * getParserForType hands out this one. Like PARSER, it builds a new message from the stream.
     */
    private static final Parser SCHEMA = new MessageSchema2() {
        @Override
        public Object createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
            return new OptionsMessage(input, registry);
        }
    };

    public int presentBits;
    /**
     * The value read back when field 1 was never set. Only presentBits tells whether it was set.
     */
    public int colorLevel = 6;
    /**
     * These start as the shared immutable empty list. Parsing swaps in an ArrayList on the first
     * element and wraps it unmodifiable at the end.
     */
    public List rules4 = Collections.emptyList();
    public List rules4sObj = Collections.emptyList();
    public EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;
    /**
     * -1 means not yet computed. Once computed, the size is cached, and nothing here resets it.
     */
    private int memoizedSize = -1;

    private OptionsMessage() {
    }

    /** Takes over the builder's extension fields and unknown fields; the builder then sets the rest. */
    public OptionsMessage(OptionsBuilder4 builder, int unused) {
        // Extension fields are taken by the super call. The unknown fields are shared with the
        // builder, not copied.
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Reads fields until tag 0 or an end-group tag; ints of field 3 may come one by one or packed.
     * Other fields, extensions among them, are kept as read.
     */
    public OptionsMessage(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        UnknownFieldSetBuilder kept = new UnknownFieldSetBuilder();
        // Every field that no case below handles is copied into kept as its bytes are read.
        CodedStream keptOutput = CodedStream.newInstance(kept, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 8 = field 1 shifted left 3, with wire type 0 (varint).
                    case 8:
                        presentBits |= 1;
                        colorLevel = input.readInt32();
                        break;
                    // 18 = field 2 shifted left 3, with wire type 2 (length-delimited).
                    case 18: {
                        // An ArrayList here means the message already owns a list. Anything else
                        // is the shared empty list, which must not be added to.
                        if (!(rules4 instanceof ArrayList)) {
                            rules4 = new ArrayList();
                        }
                        rules4.add(readOption(input));
                        break;
                    }
                    // 24 is field 3 as one varint, and 26 below is field 3 packed: (3 << 3) | 0
                    // and (3 << 3) | 2.
                    case 24:
                        if (!(rules4sObj instanceof ArrayList)) {
                            rules4sObj = new ArrayList();
                        }
                        rules4sObj.add(Integer.valueOf(input.readInt32()));
                        break;
                    case 26: {
                        if (!(rules4sObj instanceof ArrayList)) {
                            rules4sObj = new ArrayList();
                        }
                        // The limit confines reading to the packed bytes; the outer limit is
                        // restored afterwards.
                        int limit = input.pushLimit(input.readRawVarint32());
                        while (input.getBytesUntilLimit() > 0) {
                            rules4sObj.add(Integer.valueOf(input.readInt32()));
                        }
                        input.popLimit(limit);
                        break;
                    }
                    default:
                        // A false from copyUnknownField ends the message, as at an end-group tag.
                        if (!BaseMessage.copyUnknownField(input, keptOutput, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (ParseException2 e) {
            // The partly read message goes with the error, so the caller can see what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new ParseException2(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on failure too, so the lists are always unmodifiable once the constructor
            // ends.
            if (rules4 instanceof ArrayList) {
                rules4 = Collections.unmodifiableList(rules4);
            }
            if (rules4sObj instanceof ArrayList) {
                rules4sObj = Collections.unmodifiableList(rules4sObj);
            }
            try {
                keptOutput.flush();
            } catch (IOException e) {
                // What was read before a failed flush is kept.
            } finally {
                // The inner finally sets unknownFields even when the flush throws.
                unknownFields = kept.toBytes();
            }
        }
    }

    /** One option: key (field 1) and the text of its default value (field 2). */
    private static Option readOption(CodedInput input) throws IOException {
        int limit = input.pushLimit(input.readRawVarint32());
        // An option without field 1 gets key "", and one without field 2 gets a null value. Tags
        // 10 and 18 are fields 1 and 2, length-delimited.
        String key = "";
        String value = null;
        int tag;
        while ((tag = input.readTag()) != 0) {
            if (tag == 10) {
                key = input.readString();
            } else if (tag == 18) {
                value = input.readString();
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        input.popLimit(limit);
        return new Option(key, value);
    }

    private static int optionSize(Option option) {
        // The size of the option's body only, without its own tag and length. The value counts as
        // text, and only when non-null.
        int size = CodedStream.computeStringSize(1, option.key);
        if (option.defaultValue != null) {
            size += CodedStream.computeStringSize(2, String.valueOf(option.defaultValue));
        }
        return size;
    }

    public static OptionsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public OptionsMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public OptionsBuilder4 newBuilderForType() {
        return new OptionsBuilder4();
    }

    public OptionsBuilder4 toBuilder() {
        return new OptionsBuilder4().mergeFrom(this);
    }

    public Parser getParserForType() {
        return SCHEMA;
    }

    /** Fields in number order, then the extensions, then the unknown fields. */
    public void writeTo(CodedStream output) {
        // The size is computed before writing; writing does not use the result.
        getSerializedSize();
        if (hasColorLevel()) {
            output.writeInt32(1, colorLevel);
        }
        for (Object element : rules4) {
            Option option = (Option) element;
            // The length written must equal the bytes of the two writeString calls. optionSize
            // counts the same two fields under the same null rule.
            output.writeTag(2, CodedStream.WIRETYPE_LENGTH_DELIMITED);
            output.writeRawVarint32(optionSize(option));
            output.writeString(1, option.key);
            if (option.defaultValue != null) {
                output.writeString(2, String.valueOf(option.defaultValue));
            }
        }
        // Always written one tag per int, even when the ints were read packed.
        for (Object value : rules4sObj) {
            output.writeInt32(3, ((Integer) value).intValue());
        }
        // Extensions come after all of the message's own fields and before the unknown fields.
        extensionIterator().writeUntil(Integer.MAX_VALUE, output);
        output.writeRawBytes(unknownFields);
    }

    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (hasColorLevel()) {
            size += CodedStream.computeInt32Size(1, colorLevel);
        }
        for (Object element : rules4) {
            int optionSize = optionSize((Option) element);
            // Tag, length prefix and body, matching what writeTo emits for each option.
            size += CodedStream.computeTagSize(2) + CodedStream.computeLengthSize(optionSize) + optionSize;
        }
        for (Object value : rules4sObj) {
            size += CodedStream.computeInt32Size(3, ((Integer) value).intValue());
        }
        size += extensionsSerializedSize();
        size += unknownFields.size();
        memoizedSize = size;
        return size;
    }

    public boolean hasColorLevel() {
        // Bit 1 is the only bit read; it is set when field 1 is parsed or by setPresentBits.
        return (presentBits & 1) != 0;
    }

    public int getColorLevel() {
        return colorLevel;
    }

    // No field of its own is required; its extensions must be initialized.
    public boolean isInitialized() {
        return extensionsInitialized();
    }

    public static List rules4Of(OptionsMessage message) {
        return message.rules4;
    }

    public static List rules4sObjOf(OptionsMessage message) {
        return message.rules4sObj;
    }

    public static EmptyUnknownFields unknownFieldsOf(OptionsMessage message) {
        return message.unknownFields;
    }

    /**
     * Changes only the value: hasColorLevel reads presentBits, so writeTo skips the field unless
     * bit 1 is also set. None of these setters resets memoizedSize.
     */
    public static void setColorLevel(OptionsMessage message, int level) {
        message.colorLevel = level;
    }

    /**
     * Stored as given; writeTo and getSerializedSize cast each element to Option.
     */
    public static void setRules4(OptionsMessage message, List rules) {
        message.rules4 = rules;
    }

    /**
     * Stored as given; each element must be an Integer, or the casts in writeTo and
     * getSerializedSize fail.
     */
    public static void setRules4sObj(OptionsMessage message, List rules) {
        message.rules4sObj = rules;
    }

    public static void setPresentBits(OptionsMessage message, int bits) {
        message.presentBits = bits;
    }
}
