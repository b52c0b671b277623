package app.core;

import java.util.HashMap;
import java.util.Map;

/** What is known about the program: its classes and the synthetic items made for it. */
public class AppInfo {
    public final PrunedApplication app;
    public final SyntheticItems syntheticItems;
    // The factory of the program's types, names and members.
    public Attributes2 items;
    // The program's class definitions by name.
    public final Map<String, ClassDefinition> classes;
    /** Makes the application without the classes pruning removed. */
    public final ClassSource classSource = new ClassSource();

    public AppInfo(PrunedApplication app, SyntheticItems syntheticItems) {
        this.app = app;
        this.syntheticItems = syntheticItems;
        // With an app, this is the app's own map, so addClass also writes into the app. Without
        // one, it is a fresh empty map.
        this.classes = app != null ? app.classes : new HashMap<>();
    }

    /** The program's class definitions. */
    public java.util.Collection<ClassDefinition> classes() {
        return classes.values();
    }

    public void addClass(ClassDefinition definition) {
        classes.put(definition.label, definition);
    }

    /** The definition of the class the reference names, or null when it is not in the program. */
    public ClassDefinition lookupClass(TypeReference reference) {
        // Classes are keyed by slash-separated names, so a dotted name is converted first, e.g.
        // a.b.C becomes a/b/C.
        return reference == null ? null : classes.get(reference.getTypeName().replace('.', '/'));
    }

    public boolean hasClassHierarchy() {
        return this instanceof ClassHierarchyInfo;
    }

    public ClassHierarchyInfo asClassHierarchy() {
        // Throws ClassCastException unless hasClassHierarchy() is true.
        return (ClassHierarchyInfo) this;
    }

    public boolean hasLiveness() {
        // True only for a LivenessInfo or one of its subclasses.
        return this instanceof LivenessInfo;
    }
}
