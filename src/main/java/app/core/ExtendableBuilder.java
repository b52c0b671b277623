package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builder of a message that carries extensions: the extension fields merged so far and the unknown
 * fields read, which the built message takes over.
 */
public abstract class ExtendableBuilder extends Builder {
    /**
     * Replaced by a mutable copy before any change once buildExtensions has frozen it, so a built
     * message that holds the frozen set never sees later merges.
     */
    public ExtensionFieldSet extensions = new ExtensionFieldSet();
    public ByteSequence unknownFields = ByteSequence.EMPTY;

    /** The built message; throws when a required field is not set. */
    public abstract Object build();

    /** Reads fields from the input up to its end and merges them into this builder. */
    public abstract Object mergeFromStream(CodedInput input, ExtensionRegistry registry);

    /** Merges the set fields of a message of this builder's type. */
    public abstract Object mergeFromMessage(AbstractMessage2 message);

    /** The default instance of the type this builder builds. */
    public abstract Object defaultInstance();

    /**
     * Merges the other message's extension fields into this builder's: repeated fields are
     * appended, others replaced.
     */
    public final void mergeExtensionFields(ExtensibleMessage2 other) {
        // Must run before any write: after buildExtensions the set is shared with a built message
        // and rejects changes.
        ensureExtensionsMutable();
        ExtensionFieldSet source = ExtensibleMessage2.getExtensionSet(other);
        // The array part and the overflow part are walked separately; together they hold every
        // extension field.
        for (int i = 0; i < source.fields.entryCount(); i++) {
            mergeEntry(source.fields.entryAt(i));
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) source.fields.remainingEntries()) {
            mergeEntry(entry);
        }
    }

    /** Freezes the extension set for a built message; the next change here copies it first. */
    public final ExtensionFieldSet buildExtensions() {
        extensions.makeImmutable();
        return extensions;
    }

    /**
     * Does nothing while the set is still mutable. A frozen set is replaced by a copy whose lists
     * and byte arrays are new objects.
     */
    private void ensureExtensionsMutable() {
        if (extensions.immutable) {
            ExtensionFieldSet copy = new ExtensionFieldSet();
            for (int i = 0; i < extensions.fields.entryCount(); i++) {
                Map.Entry entry = extensions.fields.entryAt(i);
                copy.fields.put((Comparable) entry.getKey(), copyValue(entry.getValue()));
            }
            for (Map.Entry entry : (Iterable<Map.Entry>) extensions.fields.remainingEntries()) {
                copy.fields.put((Comparable) entry.getKey(), copyValue(entry.getValue()));
            }
            extensions = copy;
        }
    }

    private void mergeEntry(Map.Entry entry) {
        ExtensionDescriptor descriptor = (ExtensionDescriptor) entry.getKey();
        Object value = entry.getValue();
        if (descriptor.isRepeated()) {
            List merged = (List) extensions.fields.get(descriptor);
            // The stored list is never changed in place; a new list replaces it. For example, [1,
            // 2] here merged with [3] gives a new list [1, 2, 3].
            merged = merged == null ? new ArrayList() : new ArrayList(merged);
            merged.addAll((List) value);
            extensions.fields.put(descriptor, merged);
        } else {
            // A single value replaces whatever this builder held.
            extensions.fields.put(descriptor, copyValue(value));
        }
    }

    // Lists and byte arrays are copied so that the builder never shares a mutable value.
    private static Object copyValue(Object value) {
        if (value instanceof List) {
            return new ArrayList((List) value);
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }
}
