package app.core;

/**
 * The pruned application with what is known about its classes: which feature each class is in,
 * the synthetic items, the main-dex information and the classes that are missing.
 */
public class ClassHierarchyInfo extends AppInfo {
    public final FeatureMap classToFeature;
    public final MainDexInfo mainDexInfo;
    public final ItemSet missingClasses;

    public ClassHierarchyInfo(PrunedApplication app, FeatureMap classToFeature, SyntheticItems syntheticItems, MainDexInfo mainDexInfo, ItemSet missingClasses) {
        super(app, syntheticItems);
        this.classToFeature = classToFeature;
        this.mainDexInfo = mainDexInfo;
        this.missingClasses = missingClasses;
    }

    /** The classes resolution walks, by type. */
    public final java.util.Map<AccessKind, Edge> definitions = new java.util.HashMap<>();

    public void addDefinition(Edge definition) {
        // A second definition of the same type replaces the first.
        definitions.put(definition.type, definition);
    }

    /**
     * Resolves method on its holder: the holder and (for a class) its superclasses first, then
     * their interfaces breadth first. A holder or method that is not found gives FAILED.
     */
    public ResolutionResult resolveMethod(AccessCall method, boolean isInterface) {
        if (method.holderType().isArray()) {
            // Array holders resolve to a no-op without a lookup; arrays have no definitions here.
            return NoOpResolution.INSTANCE;
        }
        java.util.ArrayDeque<AccessKind> interfaces = new java.util.ArrayDeque<>();
        // A holder with no definition skips the loop. interfaces then stays empty and the result
        // is FAILED.
        for (Edge current = definitions.get(method.holderType()); current != null; ) {
            Binding binding = current.bindingFor(method);
            if (binding != null) {
                return new Route(current, binding);
            }
            // Interfaces are collected along the chain, so the breadth-first pass searches those
            // nearer the holder first.
            current.interfaces.forEach(interfaces::add);
            // For an interface holder only the holder itself is walked; superKind is not followed.
            current = isInterface || current.superKind == null ? null : definitions.get(current.superKind);
        }
        java.util.Set<AccessKind> seen = new java.util.HashSet<>();
        while (!interfaces.isEmpty()) {
            AccessKind type = interfaces.poll();
            // seen keeps an interface reached by two paths from being searched twice.
            Edge current = seen.add(type) ? definitions.get(type) : null;
            if (current == null) {
                continue;
            }
            Binding binding = current.bindingFor(method);
            if (binding != null) {
                return new Route(current, binding);
            }
            current.interfaces.forEach(interfaces::add);
        }
        return ResolutionResult.FAILED;
    }
}
