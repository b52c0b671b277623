package app.core;

import java.util.HashMap;
import java.util.Map;

/** Something that can carry extensions, each under its key. */
public class Extensible {
    /**
     * Extensions keys compare by identity, since that class does not override equals.
     */
    public final Map extensions = new HashMap();

    /**
     * True even when the key maps to null.
     */
    public boolean hasExtension(Extensions key) {
        return extensions.containsKey(key);
    }
}
