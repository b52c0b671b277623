package app.core;

import java.util.Map;

/**
 * Merges extension sets into a new one; build freezes and returns it.
 */
public class ExtensionSetBuilder {
    /**
     * Each builder starts from a new, mutable set.
     */
    private final ExtensionSet result = new ExtensionSet();

    public ExtensionSetBuilder mergeFrom(ExtensionSet other) {
        // For single fields, a later mergeFrom wins; repeated fields append in call order.
        for (int i = 0; i < other.fields.entryCount(); i++) {
            result.mergeFromEntry(other.fields.entryAt(i));
        }
        for (Object entry : other.fields.remainingEntries()) {
            result.mergeFromEntry((Map.Entry) entry);
        }
        return this;
    }

    public ExtensionSet build() {
        // After build the set is frozen, so further mergeFrom calls have their writes rejected.
        result.makeImmutable();
        return result;
    }
}
