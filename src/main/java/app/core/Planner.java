package app.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The program's committed items: the application that the resolver's lookups read. */
public class Planner {
    public final AppModel source;
    /** The call planned for each (body, converted input, kind), and the signature for each merged pair of kinds. */
    public final Map<List<Object>, AccessCall> planned = new HashMap<>();
    /**
     * Keys are lists, compared element by element, so any equal tuple finds the entry.
     */
    public final Map<List<Object>, Object> signatures = new HashMap<>();

    public Planner(AppModel source) {
        this.source = source;
    }

    /** The same items over another application. */
    public Planner withSource(AppModel source) {
        // The new planner gets its own maps, so later puts into either one do not reach the other.
        // The values themselves are shared.
        Planner moved = new Planner(source);
        moved.planned.putAll(planned);
        moved.signatures.putAll(signatures);
        return moved;
    }

    /** The input as seen against the given kind: the pair of both, the key resolve looks it up by. */
    public Object convert(Object input, Object kind) {
        // For example, convert(x, k) gives [x, k], which is the form resolve expects as its
        // converted argument.
        return Arrays.asList(input, kind);
    }

    /** The call planned for the body, converted input and kind, or null when none was planned. */
    public AccessCall resolve(Object body, Object converted, Object kind) {
        // The key is [body, converted, kind]. Without an earlier put under an equal list, the
        // result is null.
        return planned.get(Arrays.asList(body, converted, kind));
    }

    /** The signature recorded for the two kinds under config, or null when none was. */
    public Object merge(Object first, Object second, Object config) {
        return signatures.get(Arrays.asList(first, second, config));
    }

    /** Drops the classes (added keys) and members an update pruned from the application. */
    public Planner update(Request request) {
        // This changes the shared application in place and returns this planner, not a copy. Any
        // planner built by withSource over the same source sees the change.
        source.edges.keySet().removeAll(request.addedKeys);
        source.members.removeAll(request.changedKeys);
        source.members.removeAll(request.removedKeys);
        return this;
    }
}
