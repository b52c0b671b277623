package app.core;

import java.util.Collections;
import java.util.List;

/** A type read from metadata. */
public class ParsedType implements EnvVisitable {
    /**
     * Shared and immutable, so nothing may be added to it.
     */
    public static final List EMPTY_LIST = Collections.emptyList();
    /** The type's flags (nullability and the like), as the metadata gave them. */
    public int flags;

    /** Reads a type entry of the metadata; an absent entry (null) gives null. */
    public static ParsedType parse(Attributes2 attributes, ErrorReporter errorReporter, Cursor3 type) {
        if (type == null) {
            return null;
        }
        ParsedType parsed = new ParsedType();
        // Only the flags are taken from the entry; the rest of it is dropped.
        parsed.flags = type.flags;
        return parsed;
    }

    /**
     * Writes the type through the provider: it opens the type's visitor with the flags, and the
     * visitor is closed again. The flags are kept as read, so nothing is rewritten (false).
     */
    public boolean anyMatch(CursorProvider provider, Context4 context) {
        // The provider may give no visitor for these flags, and then nothing is written.
        Holder2 visitor = provider.get(flags);
        if (visitor != null) {
            visitor.visitEnd();
        }
        return false;
    }

    /** Traces the classes the type names; a type kept only as its flags names none. */
    public void visitChildren(Env visitor) {
    }

    /** Traces the classes the type names, as visitChildren does. */
    @Override
    public void accept(Env env) {
        visitChildren(env);
    }
}
