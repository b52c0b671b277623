package app.core;

import java.util.HashMap;
import java.util.Map;

/** The sets known so far, by type. */
public class SetMap {
    /**
     * Raw map with no key or value types; readers cast what they get back.
     */
    public final Map sets = new HashMap();
}
