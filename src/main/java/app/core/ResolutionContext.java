package app.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a dependency resolution runs against: the registry of definitions and settings, the
 * resolver it hands on to, its identity, and the qualifier each dependency is bound with.
 */
public class ResolutionContext {
    public final Registry registry = new Registry();
    public Object delegate;
    public Object identity;
    /**
     * A linked map keeps dependencies in the order they were first bound; binding one again
     * replaces its qualifier but keeps its place.
     */
    public final Map<Dependency, Qualifier> bindings = new LinkedHashMap<>();

    public void bind(Dependency dependency, Qualifier qualifier) {
        bindings.put(dependency, qualifier);
    }

    public static class Registry {
        public final Settings settings = new Settings();
        public final Definitions definitions = new Definitions();
        /** The mode each registered dependency was registered with. */
        public final Map<Object, Modes> registered = new LinkedHashMap<>();

        public void register(Object dependency, Modes mode) {
            // Registering again takes the new mode and keeps the first position.
            registered.put(dependency, mode);
        }
    }

    public static class Settings {
        /** The lookup that resolutions made under these settings start from. */
        public Object lookup;
    }

    public static class Definitions {
        public final Map<Object, Definition> byKey = new HashMap<>();

        public Definition find(Object key) {
            // null when no definition has that key.
            return byKey.get(key);
        }
    }
}
