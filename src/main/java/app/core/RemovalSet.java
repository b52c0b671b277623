package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What is to be removed: the marked elements and edges, and for each edge the marked elements
 * that led to it.
 */
public class RemovalSet {
    public final Set marked = new LinkedHashSet();
    public final Map<ElementEdge, List<Element>> links = new LinkedHashMap<>();

    public void markEdge(ElementEdge edge) {
        // Marking and linking are separate: an edge can have links without being marked.
        marked.add(edge);
    }

    public void connect(ElementEdge edge, Element element) {
        // An element connected twice to one edge is listed twice.
        links.computeIfAbsent(edge, e -> new ArrayList<>()).add(element);
    }
}
