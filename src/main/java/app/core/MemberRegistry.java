package app.core;

import java.util.HashMap;
import java.util.Map;

/** The members known by name, each under the name it is called by and its symbol's own name. */
public class MemberRegistry {
    public final Index index = new Index();

    public static final class Index {
        /**
         * Plain HashMaps without locking, so adds must not run concurrently.
         */
        private final Map<String, Map<String, MemberBuilder>> byName = new HashMap<>();

        public void add(String name, String symbolName, MemberBuilder member) {
            // A second member under the same name and symbol name replaces the first.
            byName.computeIfAbsent(name, key -> new HashMap<>()).put(symbolName, member);
        }

        /** The member called name whose symbol is symbolName, or null. */
        public MemberBuilder find(String name, String symbolName) {
            Map<String, MemberBuilder> members = byName.get(name);
            // Null when either name is unknown.
            return members == null ? null : members.get(symbolName);
        }
    }
}
