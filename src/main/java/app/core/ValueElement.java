package app.core;

/**
 * A JSON element. Only the kinds that hold a value of the asked type give it; the others refuse.
 */
public abstract class ValueElement extends JsonNode {
    public String asString() {
        // The message is the concrete class name, which shows the kind that refused.
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public boolean asBoolean() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public boolean getAsBoolean() {
        // Delegates, so overriding asBoolean covers both methods.
        return asBoolean();
    }

    public int asInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }
}
