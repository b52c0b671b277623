package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The JSON object of one type, filled member by member and printed in insertion order.
 */
public class TypeJsonWriter {
    /**
     * Members print in the order they were first put; putting a key again replaces its value but
     * keeps its place.
     */
    public final Map<String, Object> members = new LinkedHashMap<>();

    public void putType(String descriptor) {
        members.put("type", descriptor);
    }

    public void putAbbreviatedType(TypeJsonWriter type) {
        members.put("abbreviatedType", type);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, Object> e : members.entrySet()) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append('"').append(e.getKey()).append("\":");
            Object v = e.getValue();
            // Strings are quoted with backslash and quote escaped, so a"b prints as "a\"b". Other
            // values, nested writers included, print through their own toString.
            sb.append(v instanceof String ? "\"" + ((String) v).replace("\\", "\\\\").replace("\"", "\\\"") + "\"" : String.valueOf(v));
        }
        return sb.append('}').toString();
    }
}
