package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A lite message read field by field from a coded input: it keeps every field it meets with its
 * tag, as the unknown fields of a message that declares none.
 */
public class InstanceMessage implements ParsedMessage {
    public final List<Object[]> fields = new ArrayList<>();
    public int bitField0;

    public InstanceMessage(CodedInput input, ExtensionRegistry registry, int bitField0) throws ParseFailure {
        this.bitField0 = bitField0;
        try {
            while (true) {
                // A tag of 0 ends the message: no field has tag 0, so it marks the end of the
                // input.
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                // A null value means the field cannot be read as a value, so it is skipped instead
                // of kept.
                Object value = ExtensionMessage.readValue(input, tag);
                if (value == null) {
                    // When the field cannot be skipped the message ends here and keeps the fields
                    // read so far.
                    if (!input.skipField(tag)) {
                        return;
                    }
                    continue;
                }
                // Each entry is {tag, value} in the order met; a repeated tag gives one entry per
                // occurrence.
                fields.add(new Object[] {tag, value});
            }
        } catch (IOException e) {
            // Read failures come out as ParseFailure, the one checked exception that parse
            // declares.
            throw new ParseFailure(e);
        }
    }

    @Override
    public boolean isInitialized() {
        // No required fields are declared, so the message is always complete.
        return true;
    }
}
