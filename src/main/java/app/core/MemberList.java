package app.core;

import java.util.AbstractList;
import java.util.Iterator;

/** A read-only list of members. */
public abstract class MemberList extends AbstractList {
    public Iterator iterate() {
        return iterator();
    }
}
