package app.core;

/** The program's committed items: the application that the resolver's lookups read. */
public class Planner {
    public final AppModel source;

    public Planner(AppModel source) {
        this.source = source;
    }

    /** The same items over another application. */
    public Planner withSource(AppModel source) {
        return new Planner(source);
    }

    /** Drops the classes (added keys) and members an update pruned from the application. */
    public Planner update(Request request) {
        source.edges.keySet().removeAll(request.addedKeys);
        source.members.removeAll(request.changedKeys);
        source.members.removeAll(request.removedKeys);
        return this;
    }
}
