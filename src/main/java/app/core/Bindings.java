package app.core;

import java.util.ArrayList;
import java.util.List;

/** The bindings of a descriptor, in the order they were added. */
public class Bindings {
    public final List items = new ArrayList();

    public Iterable iterable() {
        return items;
    }
}
