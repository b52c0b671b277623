package app.core;

import java.util.HashMap;
import java.util.Map;

/** What a scope works in: the program whose definitions it looks up and the policy it follows. */
public class ScopeContext {
    public final Program program = new Program();
    /**
     * Null until assigned; no default policy is set here.
     */
    public WalkPolicy policy;

    /** The program's definitions by key. */
    public static class Program {
        public final Map<Object, Object> definitions = new HashMap<>();

        /**
         * Null when nothing is defined under the key; HashMap also accepts a null key.
         */
        public Object lookup(Object key) {
            return definitions.get(key);
        }
    }

    /** The kinds a walk gives to modifier and emitter edges, the hooks it ends them with and how it merges signatures. */
    public static class WalkPolicy {
        public TypeNode modifier;
        public TypeNode emitter;
        public TypePair openHooks;
        public HookPair closeHooks;
        public Planner planner;
        public Object config;
    }

    /**
     * Neither call is checked for null when the pair is made.
     */
    public static class HookPair {
        public final AccessCall first;
        public final AccessCall second;

        public HookPair(AccessCall first, AccessCall second) {
            this.first = first;
            this.second = second;
        }
    }
}
