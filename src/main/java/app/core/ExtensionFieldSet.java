package app.core;

import java.util.List;
import java.util.Map;

/**
 * The extension fields of a message, kept sorted by field: the first ones in an array, the rest
 * in an overflow map.
 */
public class ExtensionFieldSet {
    public final HybridSortedMap fields;
    public boolean immutable;

    public ExtensionFieldSet() {
        this(16);
    }

    public ExtensionFieldSet(int arraySize) {
        this.fields = new HybridSortedMap(arraySize, null);
    }

    /** After this the set and its map reject every change; a second call does nothing. */
    public void makeImmutable() {
        if (!this.immutable) {
            this.fields.makeImmutable();
            this.immutable = true;
        }
    }

    /**
     * Whether an entry's message values have their required fields set; values of other types
     * always are. A repeated message field is checked element by element.
     */
    public static boolean isEntryInitialized(Map.Entry entry) {
        ExtensionDescriptor descriptor = (ExtensionDescriptor) entry.getKey();
        if (descriptor.getJavaType() != JavaKind.MESSAGE) {
            return true;
        }
        if (descriptor.isRepeated()) {
            for (Object element : (List) entry.getValue()) {
                if (!((ParsedMessage) element).isInitialized()) {
                    return false;
                }
            }
            return true;
        }
        return ((ParsedMessage) entry.getValue()).isInitialized();
    }
}
