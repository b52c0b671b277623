package app.core;

import java.util.HashMap;
import java.util.Map;

/** Sets by key; the map is made on first write. */
public class SetIndex {
    public Map index;

    public void prepare() {
        // Calling it again keeps the existing map and its sets.
        if (this.index == null) {
            this.index = new HashMap();
        }
    }
}
