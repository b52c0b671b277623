package app.core;

import java.io.IOException;
import java.io.StringWriter;

/** A node of a JSON tree: null, primitive, array or object. */
public abstract class JsonNode {
    /**
     * Throws instead of returning null, so a tree of the wrong shape fails where it is read.
     */
    public JsonArrayNode asArray() {
        if (this instanceof JsonArrayNode) return (JsonArrayNode) this;
        throw new IllegalStateException("Not a JSON Array: " + this);
    }

    public JsonObjectNode asObject() {
        if (this instanceof JsonObjectNode) return (JsonObjectNode) this;
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    /** The JSON text of this node. */
    @Override
    public String toString() {
        StringWriter text = new StringWriter();
        try {
            // Pretty and compact output depend on JsonOutput's defaults; here indentUnit is empty,
            // so the text is compact.
            JsonElementAdapter.writeTree(this, new JsonOutput(text));
        } catch (IOException e) {
            // StringWriter itself never throws IOException.
            throw new IllegalStateException(e);
        }
        return text.toString();
    }
}
