package app.core;

import java.util.Map;
import java.util.function.Consumer;

/** Removes each key it is given from the map; kind is kept as given. */
public class MapEntryAction implements Consumer {
    public final Map map;
    public final int kind;

    public MapEntryAction(Map map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public void accept(Object key) {
        // A key that is not in the map leaves the map unchanged.
        map.remove(key);
    }
}
