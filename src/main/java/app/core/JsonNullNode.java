package app.core;

public final class JsonNullNode extends JsonNode {
    /**
     * Equality is by type and the constructor is public, so any JsonNullNode equals NULL.
     */
    public static final JsonNullNode NULL = new JsonNullNode();

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonNullNode;
    }

    @Override
    public int hashCode() {
        return JsonNullNode.class.hashCode();
    }
}
