package app.core;

import java.util.HashMap;
import java.util.Map;

/** The classes known so far, by item; lookup gives null for one not yet seen. */
public class ClassPool {
    public final Map<Item, ClassInfo> classes = new HashMap<>();

    public ClassInfo lookup(Item type) {
        return classes.get(type);
    }
}
