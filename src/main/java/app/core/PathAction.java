package app.core;

import java.util.Map;
import java.util.function.Consumer;

/** Maps each compiled path it is given to the search path it was made with, in map. */
public class PathAction implements Consumer {
    public final Map map;
    public final String searchPath;
    public final int kind;

    public PathAction() {
        this(new java.util.HashMap(), null, 0);
    }

    public PathAction(Map map, String searchPath, int kind) {
        this.map = map;
        this.searchPath = searchPath;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object path) {
        // A map shared by several actions keeps the search path of the last action that was given
        // a path.
        map.put(path, searchPath);
    }
}
