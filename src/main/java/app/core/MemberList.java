package app.core;

import java.util.Iterator;

/** A read-only list of members. */
public abstract class MemberList extends ActionMerger {
    public Iterator iterate() {
        // Returns a raw Iterator, so callers cast each element.
        return iterator();
    }
}
