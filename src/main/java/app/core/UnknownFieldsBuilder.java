package app.core;

import java.util.Map;
import java.util.TreeMap;

/** Builds UnknownFields, merging the values of a field number into one list per number. */
public final class UnknownFieldsBuilder {
    public final TreeMap<Integer, ValueListBuilder> fields = new TreeMap<>();

    public ValueListBuilder fieldBuilder(int number) {
        // Zero is no field number; a tag of zero marks the end of input.
        if (number == 0) {
            throw new IllegalArgumentException("Zero is not a valid field number.");
        }
        return fields.computeIfAbsent(number, n -> new ValueListBuilder());
    }

    public UnknownFieldsBuilder mergeField(int number, ValueList field) {
        fieldBuilder(number).merge(field);
        return this;
    }

    /**
     * The int is widened to long, so a negative value is sign-extended.
     */
    public UnknownFieldsBuilder mergeVarintField(int number, int value) {
        fieldBuilder(number).addLong(value);
        return this;
    }

    /**
     * Reads the value of one field whose tag was just read. Returns false for an end-group tag,
     * which ends the group being read.
     */
    public boolean mergeFieldFrom(int tag, CodedInput2 input) throws java.io.IOException {
        // Low three bits are the wire type, the rest the number: tag 10 is field 1, wire type 2.
        int number = tag >>> 3;
        switch (tag & 7) {
            case 0:
                fieldBuilder(number).addLong(input.readInt64());
                return true;
            case 1:
                fieldBuilder(number).addWide(input.readFixed64());
                return true;
            case 2:
                fieldBuilder(number).addInput(input.readBytes());
                return true;
            case 3: {
                // A fresh builder, so the group's fields form their own nested set.
                UnknownFieldsBuilder group = new UnknownFieldsBuilder();
                int next;
                // Read until input ends (tag 0) or the nested call meets an end-group tag.
                do {
                    next = input.readTag();
                } while (next != 0 && group.mergeFieldFrom(next, input));
                // Checks the group ended with this number's end tag: field 2 needs tag 20.
                input.checkLastTagWas(number << 3 | 4);
                fieldBuilder(number).addNested(group.build());
                return true;
            }
            case 4:
                // An end tag stores nothing; false stops the enclosing read loop.
                return false;
            case 5:
                fieldBuilder(number).addInt(input.readFixed32());
                return true;
            // Wire types 6 and 7 are undefined, so they throw.
            default:
                throw new IllegalStateException("Protocol message tag had invalid wire type.");
        }
    }

    /** Reads fields until the end of input (tag 0) or an end-group tag. */
    public UnknownFieldsBuilder mergeFrom(CodedInput2 input) throws java.io.IOException {
        int tag;
        // Also stops on an end-group tag, which is not checked here.
        do {
            tag = input.readTag();
        } while (tag != 0 && mergeFieldFrom(tag, input));
        return this;
    }

    public UnknownFields build() {
        TreeMap<Integer, ValueList> built = new TreeMap<>();
        for (Map.Entry<Integer, ValueListBuilder> e : fields.entrySet()) {
            built.put(e.getKey(), e.getValue().copy());
        }
        // No fields: the shared EMPTY is returned.
        return built.isEmpty() ? UnknownFields.EMPTY : new UnknownFields(built);
    }
}
