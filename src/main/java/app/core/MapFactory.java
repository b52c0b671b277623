package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** Makes a new, empty map on every get. */
public final class MapFactory implements Supplier<Map> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final MapFactory DEFAULT = new MapFactory();

    @Override
    public Map get() {
        return new HashMap();
    }
}
