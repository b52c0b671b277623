package app.core;

import java.util.Collections;
import java.util.List;

/**
 * A built message: scalar and message values with a presence bit each (see hasX), and lists
 * that are never null. Values are set once, by MessageBuilder3 through the static setters.
 */
public final class MessageValue extends MessageType {
    /**
     * Shared by all callers: limit 6, other scalars 0, every list empty, no presence bits.
     */
    public static final MessageValue DEFAULT_INSTANCE = new MessageValue();

    /** Presence bits: 0x1 limit, 0x2 valueB, 0x4 valueC, 0x8 valueD, 0x10 unknownFields, 0x20 valueE,
     * 0x40 extensions, 0x80 options. */
    public int bitField0;
    /**
     * Defaults to 6, and getLimit gives 6 even when hasLimit is false.
     */
    public int limit = 6;
    public int valueB;
    public int valueC;
    public int valueD;
    public UnifiedValue unknownFields = UnifiedValue.getDefaultInstance();
    public int valueE;
    public ExtensionSet extensions = ExtensionSet.getDefaultInstance();
    public OptionSet options = OptionSet.getDefaultInstance();
    /**
     * Each list starts as the shared immutable empty list; adding to it throws, so a setter must
     * replace it.
     */
    public List listH = Collections.emptyList();
    public List listI = Collections.emptyList();
    public List listJ = Collections.emptyList();
    public List listK = Collections.emptyList();
    public List listL = Collections.emptyList();
    public List listM = Collections.emptyList();
    public List listN = Collections.emptyList();
    public List listO = Collections.emptyList();
    public List listP = Collections.emptyList();
    public List listQ = Collections.emptyList();
    public List listR = Collections.emptyList();
    public List listS = Collections.emptyList();
    public List listW = Collections.emptyList();
    public List listX = Collections.emptyList();
    public List listY = Collections.emptyList();
    public List listA = Collections.emptyList();

    /** Fields outside this message's own, kept as they were read or merged in. */
    public UnifiedValue baseUnknownFields = UnifiedValue.getDefaultInstance();

    /** Reads a message from the input; its fields are kept as read, in baseUnknownFields. */
    public static final ValueParser PARSER = new ValueParser();

    /** The parser of this message; parse gives the message typed. */
    public static final class ValueParser extends MessageSchema2 {
        @Override
        public Object createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
            return new MessageValue(input);
        }

        @Override
        public MessageValue parse(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
            return (MessageValue) createObject(input, registry);
        }
    }

    public MessageValue() {
    }

    /**
     * The builder passes itself; the values are then set through the static setters. The
     * extension fields and base unknown fields it merged in are taken over here.
     */
    public MessageValue(MessageBuilder3 builder, int unused) {
        // An empty builder map keeps the shared empty map. Otherwise the map is copied in
        // insertion order and made read-only.
        if (!builder.baseFields.isEmpty()) {
            baseFields = Collections.unmodifiableMap(new java.util.LinkedHashMap<>(builder.baseFields));
        }
        // Shared with the builder, not copied.
        baseUnknownFields = builder.baseUnknownFields;
    }

    /**
     * Reads fields until tag 0 or an end-group tag, each by its wire type: varints and fixed64
     * values as Long, fixed32 values as Integer, length-delimited ones as their bytes; groups are
     * skipped. What was read before a failure is kept with the unfinished message.
     */
    public MessageValue(CodedInput input) throws ParseException2 {
        // Keyed by field number in ascending order; the values of a repeated field keep their read
        // order.
        java.util.Map<Integer, List<Object>> read = new java.util.TreeMap<>();
        try {
            int tag;
            while ((tag = input.readTag()) != 0) {
                // Wire type 4 ends the enclosing group. The tag is consumed, and the finally block
                // still stores what was read.
                if ((tag & 7) == 4) {
                    return;
                }
                // Null is given for a wire type that is not kept, such as a group, and that field
                // is skipped.
                Object value = ExtensionMessage.readValue(input, tag);
                if (value == null) {
                    // Skipping stops with false on an end-group tag, which ends this message.
                    if (!input.skipField(tag)) {
                        return;
                    }
                    continue;
                }
                // tag >>> 3 is the field number: tag 0x12 (field 2, wire type 2) is filed under 2.
                read.computeIfAbsent(tag >>> 3, k -> new java.util.ArrayList<>()).add(value);
            }
        } catch (ParseException2 e) {
            // The exception carries this message, partly read.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Any other read failure becomes a ParseException2 with the same text.
            throw new ParseException2(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on return and on throw, so the fields read are set before an unfinished message
            // escapes.
            baseUnknownFields = read.isEmpty() ? UnifiedValue.getDefaultInstance() : new UnifiedValue(read);
        }
    }

    public static UnifiedValue getBaseUnknownFields(MessageValue message) {
        return message.baseUnknownFields;
    }

    public static MessageValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** No field of this message is required. */
    public boolean isInitialized() {
        // Always true, so a check for required fields never refuses this message.
        return true;
    }

    /**
     * Replaces all presence bits at once. The value setters leave the bits alone, so setBits(m,
     * 0x1 | 0x20) is needed for hasLimit and hasValueE to be true.
     */
    public static void setBits(MessageValue message, int bits) {
        message.bitField0 = bits;
    }

    public boolean hasLimit() {
        return (bitField0 & 0x01) != 0;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * Sets the value only; hasLimit still follows bit 0x1.
     */
    public static void setLimit(MessageValue message, int value) {
        message.limit = value;
    }

    public boolean hasValueB() {
        return (bitField0 & 0x02) != 0;
    }

    public int getValueB() {
        return valueB;
    }

    public static void setValueB(MessageValue message, int value) {
        message.valueB = value;
    }

    public boolean hasValueC() {
        return (bitField0 & 0x04) != 0;
    }

    public int getValueC() {
        return valueC;
    }

    public static void setValueC(MessageValue message, int value) {
        message.valueC = value;
    }

    public boolean hasValueD() {
        return (bitField0 & 0x08) != 0;
    }

    public int getValueD() {
        return valueD;
    }

    public static void setValueD(MessageValue message, int value) {
        message.valueD = value;
    }

    public boolean hasUnknownFields() {
        return (bitField0 & 0x10) != 0;
    }

    public UnifiedValue getUnknownFields() {
        return unknownFields;
    }

    /**
     * Separate from baseUnknownFields, which holds the fields read by the parser.
     */
    public static void setUnknownFields(MessageValue message, UnifiedValue value) {
        message.unknownFields = value;
    }

    public boolean hasValueE() {
        return (bitField0 & 0x20) != 0;
    }

    public int getValueE() {
        return valueE;
    }

    public static void setValueE(MessageValue message, int value) {
        message.valueE = value;
    }

    public boolean hasExtensions() {
        return (bitField0 & 0x40) != 0;
    }

    public ExtensionSet getExtensions() {
        return extensions;
    }

    public static void setExtensions(MessageValue message, ExtensionSet value) {
        message.extensions = value;
    }

    public boolean hasOptions() {
        return (bitField0 & 0x80) != 0;
    }

    public OptionSet getOptions() {
        return options;
    }

    public static void setOptions(MessageValue message, OptionSet value) {
        message.options = value;
    }

    /**
     * Gives the stored list itself, not a copy.
     */
    public static List getListH(MessageValue message) {
        return message.listH;
    }

    /**
     * The list is stored as given; the caller must pass a non-null list to keep lists never null.
     */
    public static void setListH(MessageValue message, List list) {
        message.listH = list;
    }

    public static List getListI(MessageValue message) {
        return message.listI;
    }

    public static void setListI(MessageValue message, List list) {
        message.listI = list;
    }

    public static List getListJ(MessageValue message) {
        return message.listJ;
    }

    public static void setListJ(MessageValue message, List list) {
        message.listJ = list;
    }

    public static List getListK(MessageValue message) {
        return message.listK;
    }

    public static void setListK(MessageValue message, List list) {
        message.listK = list;
    }

    public static List getListL(MessageValue message) {
        return message.listL;
    }

    public static void setListL(MessageValue message, List list) {
        message.listL = list;
    }

    public static List getListM(MessageValue message) {
        return message.listM;
    }

    public static void setListM(MessageValue message, List list) {
        message.listM = list;
    }

    public static List getListN(MessageValue message) {
        return message.listN;
    }

    public static void setListN(MessageValue message, List list) {
        message.listN = list;
    }

    public static List getListO(MessageValue message) {
        return message.listO;
    }

    public static void setListO(MessageValue message, List list) {
        message.listO = list;
    }

    public static List getListP(MessageValue message) {
        return message.listP;
    }

    public static void setListP(MessageValue message, List list) {
        message.listP = list;
    }

    public static List getListQ(MessageValue message) {
        return message.listQ;
    }

    public static void setListQ(MessageValue message, List list) {
        message.listQ = list;
    }

    public static List getListR(MessageValue message) {
        return message.listR;
    }

    public static void setListR(MessageValue message, List list) {
        message.listR = list;
    }

    public static List getListS(MessageValue message) {
        return message.listS;
    }

    public static void setListS(MessageValue message, List list) {
        message.listS = list;
    }

    public static List getListW(MessageValue message) {
        return message.listW;
    }

    public static void setListW(MessageValue message, List list) {
        message.listW = list;
    }

    public static List getListX(MessageValue message) {
        return message.listX;
    }

    public static void setListX(MessageValue message, List list) {
        message.listX = list;
    }

    public static List getListY(MessageValue message) {
        return message.listY;
    }

    public static void setListY(MessageValue message, List list) {
        message.listY = list;
    }

    public static List getListA(MessageValue message) {
        return message.listA;
    }

    public static void setListA(MessageValue message, List list) {
        message.listA = list;
    }
}
