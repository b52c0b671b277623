package app.core;

import java.io.IOException;

/**
 * Reads one entry of a string-to-bytes map field: the key is field 1 (a string), the value field
 * 2 (bytes). The input is already limited to the entry; fields it doesn't know are skipped, and
 * a field that is absent keeps the metadata's default.
 */
public class EntryParser {
    public final EntryMetadata metadata;

    public EntryParser(EntryMetadata metadata) {
        this.metadata = metadata;
    }

    public ParsedMapEntry parse(CodedInput input, ExtensionLookup extensionRegistry) throws IOException {
        ParsedMapEntry entry = new ParsedMapEntry();
        entry.key = metadata.defaultKey;
        entry.value = metadata.defaultValue;
        while (true) {
            // Tag 0 means the limited input has no more fields.
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            // Tags combine field number and wire type 2 (length-delimited): 10 = (1 << 3) | 2 for
            // field 1, 18 = (2 << 3) | 2 for field 2.
            if (tag == 10) {
                entry.key = input.readString();
            } else if (tag == 18) {
                entry.value = new DataValue(input.readBytes().toByteArray());
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        return entry;
    }
}
