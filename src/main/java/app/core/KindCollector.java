package app.core;

import java.util.ArrayList;
import java.util.List;

/** Collects kinds in the order they are added. */
public class KindCollector {
    public final List<Kind> kinds = new ArrayList<>();

    public void add(Kind kind) {
        // Each add appends, so repeats are kept along with the order.
        kinds.add(kind);
    }
}
