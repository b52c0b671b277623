package app.core;

import java.util.concurrent.ConcurrentHashMap;

/** Names of symbols, each kept once in its factory's table. */
public class Symbols {
    /** The one InternedString of name in table, made and stored on first use. */
    public static InternedString intern(String name, ConcurrentHashMap table) {
        // Equal names in one table give the same object, so they can be compared by identity.
        return StringUtil.intern(name, table);
    }
}
