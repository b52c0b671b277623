package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A group of classes to be merged into one target. */
public class MergeGroup implements Iterable<Edge> {
    public final List members = new ArrayList();
    public Object source;
    public Object target;
    /** The types merged through this group, in the order they were merged. */
    public final Recorder tracker = new Recorder();

    /** Records the types a group merges, each with the context it was merged in. */
    public static class Recorder {
        public final List types = new ArrayList();
        public final List contexts = new ArrayList();

        public void record(Context4 context, Object type) {
            // types and contexts stay index-aligned, entry i of each from one call. Add to them
            // only through record.
            types.add(type);
            contexts.add(context);
        }
    }

    /** A group of fewer than two members has nothing to merge. */
    public boolean isTrivial() {
        // Empty and single-member groups are trivial.
        return this.members.size() < 2;
    }

    @Override
    public Iterator<Edge> iterator() {
        // The raw list is handed out as Iterator<Edge>: a non-Edge member fails only when read,
        // and remove deletes from members.
        return this.members.iterator();
    }
}
