package app.core;

/**
 * Compares the items of a program structurally. Types, fields and methods compare in their
 * natural order here; a comparison that renames them overrides the method for that item.
 */
public abstract class NullableSink {
    public int compareKinds(Kind first, Kind second) {
        // Identical kinds are equal. Otherwise they order by the handle's text, where a null
        // handle compares as "null".
        if (first == second) {
            return 0;
        }
        return String.valueOf(first.handle).compareTo(String.valueOf(second.handle));
    }

    public int compareKeys(AccessKind first, AccessKind second) {
        // The identity check avoids a full compareTo for the same instance.
        return first == second ? 0 : first.compareTo(second);
    }

    public int compareNodes(FieldNode2 first, FieldNode2 second) {
        return first == second ? 0 : first.compareTo(second);
    }

    public int compareItems(AccessCall first, AccessCall second) {
        return first == second ? 0 : first.compareTo(second);
    }

    /** Descriptors compare as their text. */
    public int compareDescriptors(Object first, Object second) {
        // Null descriptors compare as the text "null".
        return String.valueOf(first).compareTo(String.valueOf(second));
    }
}
