package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A JSON object; members keep the order they were put in. */
public class JsonObjectNode extends JsonNode {
    public final Map<String, JsonNode> members = new LinkedHashMap<>();

    /** A null value is stored as JSON null. */
    public void put(String name, JsonNode value) {
        // put never stores a Java null, but the public members map can still be given one
        // directly.
        members.put(name, value == null ? JsonNullNode.NULL : value);
    }

    /** Raw, so that callers may view the entries under any entry type. */
    public Set entrySet() {
        return members.entrySet();
    }

    @Override
    public boolean equals(Object other) {
        // LinkedHashMap equality ignores order, so objects with the same members in different
        // orders are equal.
        return other == this || other instanceof JsonObjectNode && ((JsonObjectNode) other).members.equals(members);
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }
}
