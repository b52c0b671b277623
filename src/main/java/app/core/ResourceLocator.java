package app.core;

import java.net.URI;

/** Finds resources by name. */
public class ResourceLocator {
    /** The resource a name refers to, taken relative to the base. */
    public static URI locate(String name, URI base) {
        return base.resolve(name);
    }
}
