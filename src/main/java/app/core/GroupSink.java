package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects named lists, in the order they are put.
 */
public class GroupSink {
    public final Map<String, ArrayList> groups = new LinkedHashMap<>();

    /**
     * Putting a name again replaces its list but keeps the name's first position.
     */
    public void put(String name, ArrayList list) {
        groups.put(name, list);
    }
}
