package app.core;

import java.util.Map;

/** A JSON object whose members are reached as the map a. */
public class JsonObject extends JsonObjectNode {
    /**
     * The same map as members, not a copy, so changes through either name are seen through both.
     */
    public final Map<String, JsonNode> a = members;
}
