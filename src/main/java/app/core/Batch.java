package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A rule applied to a batch of classes: where it matched (each class and each of its items) and
 * the keys the matches reach.
 */
public class Batch {
    public Object rule;
    public final Occurrences occurrences = new Occurrences();
    /**
     * Keeps the order in which keys are first reached and drops duplicates.
     */
    public final Set accessed = new LinkedHashSet();
    public final Context context = new Context();

    /** The occurrences of rules, one per class and one per item of a class. */
    public static class Occurrences {
        public final Map<Object, Occurrence> byKey = new HashMap<>();

        public Occurrence forRoot(Exprs root) {
            // Created on first request and reused afterward, so all rules for one root collect in
            // one list.
            return byKey.computeIfAbsent(root, k -> new Occurrence());
        }

        public Occurrence forItem(Object item, Exprs root) {
            // Keyed by the item alone, so equal items share one occurrence even under different
            // roots.
            return byKey.computeIfAbsent(item, k -> new Occurrence());
        }
    }

    /** The rules that matched one class or item. */
    public static class Occurrence {
        public final List rules = new ArrayList();

        public void attach(Object rule) {
            rules.add(rule);
        }
    }

    public static class Context {
        public final State state = new State();
    }

    /** What resolving references has worked out so far. */
    public static class State {
        public final Map cache = new HashMap();
    }
}
