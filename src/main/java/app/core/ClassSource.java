package app.core;

/** Where an application's classes come from: prune gives the application without the removed ones. */
public class ClassSource {
    /** A new application with app's classes but the removed ones, which it lists as removed. */
    public PrunedApplication prune(PrunedApplication app) {
        PrunedApplication pruned = new PrunedApplication();
        // Removed entries are carried over, so the pruned application still lists them as removed.
        pruned.removedClasses.addAll(app.removedClasses);
        app.classes.forEach((name, definition) -> {
            // A class is dropped when either its definition or its name is in the removed set.
            if (!app.removedClasses.contains(definition) && !app.removedClasses.contains(name)) {
                pruned.classes.put(name, definition);
            }
        });
        return pruned;
    }
}
