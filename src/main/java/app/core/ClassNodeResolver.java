package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the class nodes of classes the unit does not compile itself: it loads them by name and
 * makes a node for each, caching what it found so each name gives one node.
 */
public class ClassNodeResolver {
    /**
     * Holds only names that loaded; lookups that failed are not recorded.
     */
    private final Map<String, SourceOrClassHolder> cache = new HashMap<>();
    private final Map<Class<?>, Key2> nodes = new HashMap<>();
    /** Where classes are loaded from. */
    public ClassLoader classLoader = ClassNodeResolver.class.getClassLoader();

    /** The class node of that name, or null when no such class can be loaded. */
    public SourceOrClassHolder load(String name, CompilationContext unit) {
        SourceOrClassHolder found = cache.get(name);
        // Only hits are cached, so a name that failed to load is tried again on the next call.
        if (found != null) {
            return found;
        }
        Class<?> type;
        try {
            // false loads the class without initializing it, so its static initializers do not run
            // here.
            type = Class.forName(name, false, classLoader);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
        found = new SourceOrClassHolder(null, nodeOf(type));
        cache.put(name, found);
        return found;
    }

    /** One node per loaded class, with its super class and interfaces made the same way. */
    private Key2 nodeOf(Class<?> type) {
        // Object maps to the shared constant, so every super class chain ends at the same node.
        if (type == Object.class) {
            return TypeConstants.OBJECT;
        }
        // Nodes are kept per Class, so one class reached under two names gives one node.
        Key2 node = nodes.get(type);
        if (node != null) {
            return node;
        }
        // Interfaces and the super class get their nodes first, recursively; the JVM class
        // hierarchy has no cycles, so this ends.
        Class<?>[] interfaces = type.getInterfaces();
        Key2[] interfaceNodes = new Key2[interfaces.length];
        for (int i = 0; i < interfaces.length; i++) {
            interfaceNodes[i] = nodeOf(interfaces[i]);
        }
        Class<?> superclass = type.getSuperclass();
        node = new Key2(type.getName(), type.getModifiers(),
                superclass == null ? null : nodeOf(superclass), interfaceNodes, null);
        node.typeClass = type;
        // Stored only after the node is complete, so a cached node always has its super class and
        // interfaces.
        nodes.put(type, node);
        return node;
    }
}
