package app.core;

import java.util.concurrent.ConcurrentHashMap;

/** The members known for a cache key, by the item that names each one. */
public class MemberTable {
    /**
     * ConcurrentHashMap takes no null keys or values, so put with either null throws
     * NullPointerException, and so does get(null).
     */
    public final ConcurrentHashMap<Item, MemberInfo> members = new ConcurrentHashMap<>();

    /** The member the item names, or null when none is known. */
    public MemberInfo get(Item item) {
        return members.get(item);
    }

    public void put(Item item, MemberInfo member) {
        members.put(item, member);
    }
}
