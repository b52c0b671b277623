package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JsonArrayNode extends JsonNode implements Iterable<JsonNode> {
    public final List<JsonNode> elements = new ArrayList<>();

    @Override
    public Iterator<JsonNode> iterator() {
        return elements.iterator();
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the element lists are equal in order. The hash follows the list, so changing
        // an array that sits in a hash set loses it.
        return other == this || other instanceof JsonArrayNode && ((JsonArrayNode) other).elements.equals(elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }
}
