package app.core;

/** Equality of messages that compare through their schema. */
public class MessageEquality {
    /** Equal when other is the same object, or of the same class and compares as 0. */
    public static boolean areEqual(Comparable self, Object other) {
        if (self == other) {
            return true;
        }
        // The classes must match exactly: an instance of a subclass is never equal, even when it
        // compares as 0.
        if (other == null || self.getClass() != other.getClass()) {
            return false;
        }
        return self.compareTo(other) == 0;
    }
}
