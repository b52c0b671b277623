package app.core;

import java.io.IOException;

/** Builds a RangeMessage: field 1 is the start, field 2 the end; other fields are skipped. */
public class RangeMessageBuilder {
    private int bitField;
    private int start;
    private int end;

    public RangeMessageBuilder setStart(int value) {
        start = value;
        // The bit marks start as set, so an explicit 0 differs from unset.
        bitField |= 1;
        return this;
    }

    public RangeMessageBuilder setEnd(int value) {
        end = value;
        bitField |= 2;
        return this;
    }

    /** Reads fields until the end of the input, tag 0 or an end-group tag. */
    public RangeMessageBuilder mergeFromStream(CodedInput2 input, ExtensionRegistry2 registry) throws IOException {
        while (true) {
            // Field 1 gives tag 8 (1 << 3 | 0) and field 2 gives tag 16 (2 << 3 | 0).
            int tag = input.readTag();
            // Tag = field number << 3 | wire type 0 (varint).
            if (tag == 8) {
                setStart(input.readInt32());
            } else if (tag == 16) {
                setEnd(input.readInt32());
            } else if (tag == 0 || !input.skipField(tag)) {
                // Tag 0 means the input ended; false from skipField means an end-group tag closed
                // this message.
                return this;
            }
        }
    }

    public RangeMessage buildPartial() {
        // Copies the current values; later setter calls do not change the built message.
        return new RangeMessage(bitField, start, end);
    }
}
