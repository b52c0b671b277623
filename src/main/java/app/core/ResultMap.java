package app.core;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** The results of a traversal by key, kept in the map it is given. */
public class ResultMap extends AbstractMap {
    public final Map map;

    public ResultMap(Map map) {
        this.map = map;
    }

    @Override
    public Set entrySet() {
        return map.entrySet();
    }

    /**
     * AbstractMap refuses put by default; here writes go to the wrapped map.
     */
    @Override
    public Object put(Object key, Object value) {
        return map.put(key, value);
    }
}
