package app.core;

import java.util.Collection;

/** The elements of an immutable set as a list; contains asks the set. */
public class SetAsList extends FrozenList {
    public final Collection set;
    public final FrozenList list;

    public SetAsList(Collection set, FrozenList list) {
        // get, size and contains ignore the base array; set and list must hold the same elements
        // for them to agree.
        super(new Object[0]);
        this.set = set;
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public boolean contains(Object o) {
        return set.contains(o);
    }
}
