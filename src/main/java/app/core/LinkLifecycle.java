package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The events the nodes a linker reaches go through, each node's in the order they came. */
public class LinkLifecycle {
    /**
     * Nodes keep the order of their first dispatch; a node's list is created on its first event.
     */
    public final Map<Node3, List<Event>> events = new LinkedHashMap<>();

    /** Records that node went through event. */
    public void dispatch(Node3 node, Event event) {
        events.computeIfAbsent(node, k -> new ArrayList<>()).add(event);
    }
}
