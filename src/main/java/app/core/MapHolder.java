package app.core;

import java.util.Map;

public class MapHolder {
    /**
     * Kept as given, not copied, so later changes to the map show through.
     */
    public final Map map;

    public MapHolder(Map map) {
        this.map = map;
    }
}
