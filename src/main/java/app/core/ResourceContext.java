package app.core;

import java.net.URI;

/** Where resource names are resolved from. */
public class ResourceContext {
    /**
     * The URI that relative resource names are resolved against.
     */
    public final URI base;

    public ResourceContext(URI base) {
        this.base = base;
    }
}
