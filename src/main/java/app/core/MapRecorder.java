package app.core;

import java.util.Map;
import java.util.function.Consumer;

/** Records each program class it is given in the map, under the class's type (mode 0). */
public class MapRecorder implements Consumer {
    public final Map map;
    public final int mode;

    public MapRecorder(Map map, int mode) {
        this.map = map;
        this.mode = mode;
    }

    @Override
    public void accept(Object value) {
        Exprs clazz = (Exprs) value;
        // value must be an Exprs; a later class of the same type replaces the earlier one.
        map.put(clazz.type, clazz);
    }
}
