package app.core;

/** A JSON string among config values. */
public class JsonText extends ConfigValue {
    public final String text;

    public JsonText(String text) {
        this.text = text;
    }

    @Override
    public String getAsString() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        // text must not be null, because equals and hashCode call methods on it.
        return other instanceof JsonText && text.equals(((JsonText) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
