package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/** What the keep rules retain: the retention of each class and member that has one. */
public class RetentionInfo {
    /**
     * A concurrent map, which rejects null keys, so callers look up through get.
     */
    public final Map<Object, AccessResult> entries = new ConcurrentHashMap<>();

    /** Applies the update to this collection in place and returns it. */
    public RetentionInfo withUpdate(Consumer update) {
        update.accept(this);
        return this;
    }

    public AccessResult get(Object item) {
        // A null item is checked first, since the concurrent map rejects null keys.
        AccessResult result = item == null ? null : entries.get(item);
        // A missing entry reads as EMPTY, never as null.
        return result == null ? AccessResults.EMPTY : result;
    }

    // A member's retention; the owner's pin covers its members too.
    public AccessResult accessFor(Exprs owner, Binding member) {
        AccessResult result = get(member);
        AccessResult owned = get(owner);
        // An unpinned member of a pinned owner gets the owner's result; otherwise the member's
        // own.
        return result.pinned || !owned.pinned ? result : owned;
    }

    public AccessResult stateFor(Object item, Resolver5 resolver) {
        return get(item);
    }

    public void pin(Object item) {
        // Replaces any earlier entry for the item.
        entries.put(item, AccessResults.PINNED);
    }

    public void removeAll(Collection items) {
        entries.keySet().removeAll(items);
    }
}
