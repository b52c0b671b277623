package app.core;

import java.util.ArrayList;
import java.util.List;

/** A strongly connected component: its nodes and whether any of them is flagged. */
public class Component {
    public final List<MessageDescriptor> nodes;
    public boolean valid;

    public Component(List<MessageDescriptor> nodes) {
        // A null list is replaced by a new empty one, so nodes is never null; valid starts false.
        this.nodes = nodes != null ? nodes : new ArrayList<>();
    }
}
