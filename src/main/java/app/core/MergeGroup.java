package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A group of classes to be merged into one target. */
public class MergeGroup implements Iterable<Edge> {
    public final List members = new ArrayList();
    public Object source;
    public Object target;

    /** A group of fewer than two members has nothing to merge. */
    public boolean isTrivial() {
        return this.members.size() < 2;
    }

    @Override
    public Iterator<Edge> iterator() {
        return this.members.iterator();
    }
}
