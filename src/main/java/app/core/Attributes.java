package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A decoded JSON object: its members by name, in the order they were added. */
public class Attributes extends Environment2 {
    public final LinkedHashMap<String, Environment2> map = new LinkedHashMap<>();

    public void add(String name, Environment2 value) {
        // A repeated name replaces the earlier value but keeps its first position.
        map.put(name, value);
    }

    public Set<Map.Entry<String, Environment2>> entrySet() {
        return map.entrySet();
    }

    /** Equal when the members are, in any order, as for a JSON object. */
    @Override
    public boolean equals(Object o) {
        return o instanceof Attributes && map.equals(((Attributes) o).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, Environment2> e : map.entrySet()) {
            // Puts a comma before every member except the first; until then sb holds only "{".
            if (sb.length() > 1) {
                sb.append(',');
            }
            // Only backslashes and quotes in names are escaped. Backslashes go first so that the
            // backslashes added before quotes are not doubled. Values print by their own toString.
            sb.append('"').append(e.getKey().replace("\\", "\\\\").replace("\"", "\\\"")).append("\":").append(e.getValue());
        }
        return sb.append('}').toString();
    }
}
