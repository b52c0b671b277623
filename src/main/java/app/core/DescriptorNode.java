package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A message type's descriptor as read: its nested types, fields, enums, extensions, oneofs,
 * services, options, reserved names and map entry types; field is the member it describes, if any.
 */
public class DescriptorNode {
    /**
     * Not final; null when the node describes no member.
     */
    public Object field;
    public final List nestedTypes = new ArrayList();
    public final List fields = new ArrayList();
    public final List enumTypes = new ArrayList();
    public final List extensions = new ArrayList();
    public final CompactSet oneofs = new CompactSet();
    public final List services = new ArrayList();
    public final CompactSet options = new CompactSet();
    public final List reservedNames = new ArrayList();
    /** The map entry types by name. */
    public final CompactMap entryMap = new CompactMap();

    /**
     * These accessors return the live lists, not copies, so callers add to the node through them.
     */
    public List nestedTypes() {
        return nestedTypes;
    }

    public List fields() {
        return fields;
    }

    public List enumTypes() {
        return enumTypes;
    }

    public List extensions() {
        return extensions;
    }

    public CompactSet oneofs() {
        return oneofs;
    }

    public List services() {
        return services;
    }

    public CompactSet options() {
        return options;
    }

    public List reservedNames() {
        return reservedNames;
    }
}
