package app.core;

import java.util.Collections;
import java.util.List;

/** A type read from metadata. */
public class ParsedType {
    public static final List EMPTY_LIST = Collections.emptyList();
    /** The type's flags (nullability and the like), as the metadata gave them. */
    public int flags;

    /** Reads a type entry of the metadata; an absent entry (null) gives null. */
    public static ParsedType parse(Attributes2 attributes, ErrorReporter errorReporter, Cursor3 type) {
        if (type == null) {
            return null;
        }
        ParsedType parsed = new ParsedType();
        parsed.flags = type.flags;
        return parsed;
    }
}
