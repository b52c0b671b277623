package app.core;

import java.io.IOException;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

/** A JSON object among config values; members keep the order they were put in. */
public class JsonMap extends ConfigValue {
    public final Map<String, ConfigValue> members = new LinkedHashMap<>();

    /** The JSON text of this object. */
    @Override
    public String toString() {
        StringWriter text = new StringWriter();
        try {
            // Uses the static writer, so toString fails on any member it cannot write.
            write(new JsonOutput(text), this);
        } catch (IOException e) {
            // StringWriter itself never throws IOException.
            throw new IllegalStateException(e);
        }
        return text.toString();
    }

    /** A Java null member is written as JSON null, as JsonNullValue is. */
    public static void write(JsonOutput out, ConfigValue value) throws IOException {
        // Null is tested first, so the getClass call in the final branch never sees a null value.
        if (value == null || value instanceof JsonNullValue) {
            out.writeNull();
        } else if (value instanceof JsonMap) {
            out.beginObject();
            for (Map.Entry<String, ConfigValue> member : ((JsonMap) value).members.entrySet()) {
                out.writeName(member.getKey());
                write(out, member.getValue());
            }
            out.endObject();
        } else if (value instanceof ElementHolder) {
            out.beginArray();
            for (ConfigValue element : (ElementHolder) value) write(out, element);
            out.endArray();
        } else if (value instanceof IntConfigValue) {
            out.writeNumber(((IntConfigValue) value).value);
        } else if (value instanceof JsonText) {
            out.writeString(((JsonText) value).text);
        } else if (value instanceof PrimitiveValue) {
            Object primitive = ((PrimitiveValue) value).value;
            if (primitive instanceof Number) {
                out.writeNumber((Number) primitive);
            } else if (primitive instanceof Boolean) {
                // Booleans are written raw through beforeValue and the writer, so they come out
                // unquoted as true or false.
                out.beforeValue();
                out.out.write(primitive.toString());
            } else {
                // Any other primitive is written as its quoted toString text.
                out.writeString(primitive.toString());
            }
        } else {
            throw new IllegalArgumentException("Couldn't write " + value.getClass());
        }
    }
}
