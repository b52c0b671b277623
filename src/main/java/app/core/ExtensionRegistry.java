package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The extensions a parser may meet, handed through every mergeFrom, each found by the default
 * instance of the message type it extends and its field number. ExtensionLookup and its
 * registries are the kinds there are.
 */
public class ExtensionRegistry {
    public Map extensionsByKey = new HashMap();

    public void add(ExtensionInfo extension) {
        // Keyed by containing type and field number. A second extension with the same pair
        // replaces the first.
        extensionsByKey.put(new FieldPosition(extension.containingType, extension.descriptor.getNumber()), extension);
    }

    /** The extension of that number registered for the message type of containingType, or null. */
    public ExtensionInfo findLiteExtensionByNumber(Object containingType, int number) {
        // Finds only what add stored under the same type and number.
        return (ExtensionInfo) extensionsByKey.get(new FieldPosition(containingType, number));
    }
}
