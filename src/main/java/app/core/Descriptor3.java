package app.core;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Where each item of the dex file being written stands in its section, and the fields that
 * init-class instructions read.
 */
public class Descriptor3 {
    public final InitClassFields definitions;
    /** Item to its index in its section. */
    public final Map offsets = new IdentityHashMap();

    public Descriptor3(InitClassFields definitions) {
        this.definitions = definitions;
    }

    /** The index of item in its section; an item that was not laid out has none. */
    public int offsetOf(Object item) {
        // The lookup is by identity, so an item that is equal but distinct has no offset here and
        // throws.
        Integer offset = (Integer) offsets.get(item);
        // Failing here, rather than returning a default index, keeps a missing item from being
        // written at a wrong index.
        if (offset == null) {
            throw new IllegalStateException("Missing offset for " + item);
        }
        return offset;
    }

    /** The index of a type, method or field in its section. */
    public int indexOf(Object item) {
        // One map serves every section; nothing checks that item belongs to the section asked
        // about.
        return offsetOf(item);
    }

    /** The index of a name in the string section. */
    public int indexOfName(Object name) {
        return offsetOf(name);
    }

    /** The index of a type in the type section. */
    public int indexOfType(Object type) {
        // A TypeName is looked up by the type it wraps, so both forms give the same index.
        return offsetOf(type instanceof TypeName ? ((TypeName) type).type : type);
    }
}
