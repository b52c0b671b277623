package app.core;

import java.util.ArrayList;
import java.util.List;

/** A group of classes to be merged into one target. */
public class MergeGroup {
    public final List members = new ArrayList();
    public Object source;
    public Object target;

    /** A group of fewer than two members has nothing to merge. */
    public boolean isTrivial() {
        return this.members.size() < 2;
    }
}
