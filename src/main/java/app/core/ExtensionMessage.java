package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A message read without its schema: each field number keeps its values in order as the wire
 * gave them (varints and fixed values as Long/Integer, length-delimited ones as bytes).
 */
public class ExtensionMessage {
    public static final Parser PARSER = new MessageSchema2() {
        @Override
        public Object createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
            try {
                return new ExtensionMessage(input);
            } catch (ParseException2 e) {
                throw e;
            } catch (java.io.IOException e) {
                throw new ParseException2(e);
            }
        }
    };

    public final Map<Integer, List<Object>> fields = new LinkedHashMap<>();

    public ExtensionMessage() {
    }

    public ExtensionMessage(CodedInput input) throws java.io.IOException {
        int tag;
        // A tag of 0 means the input has ended.
        while ((tag = input.readTag()) != 0) {
            // The low three bits are the wire type. For example, tag 26 is field 3 with wire type
            // 2.
            int number = tag >>> 3;
            Object value = readValue(input, tag);
            if (value == null) {
                // A group, or its end: skipped, as nothing here reads groups.
                if (!input.skipField(tag)) {
                    return;
                }
                continue;
            }
            // A repeated number appends to its list, so wire order is preserved.
            fields.computeIfAbsent(number, n -> new ArrayList<>()).add(value);
        }
    }

    /**
     * The value of the field whose tag was just read: a varint or fixed value as Long/Integer, a
     * length-delimited one as bytes; null for a group or its end, which the caller skips.
     */
    public static Object readValue(CodedInput input, int tag) throws java.io.IOException {
        // The value is read according to the tag's wire type.
        switch (tag & 7) {
            case 0:
                return input.readRawVarint64();
            case 1:
                return input.readFixed64();
            case 2:
                return input.readBytes();
            case 5:
                return input.readFixed32();
            default:
                return null;
        }
    }

    /** The values of a field, in wire order; empty when the message has none. */
    public List<Object> get(int number) {
        List<Object> values = fields.get(number);
        // A missing field gets a new empty list that is not stored, so adding to it leaves the
        // message unchanged. A present field returns the stored list itself.
        return values == null ? new ArrayList<>() : values;
    }

    public boolean has(int number) {
        return fields.containsKey(number);
    }
}
