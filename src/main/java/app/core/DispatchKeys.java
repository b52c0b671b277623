package app.core;

import groovy.lang.Tuple3;

/** Where global transforms are listed: the services folder, the service name and the comment mark. */
public class DispatchKeys {
    /**
     * The very tuple of TransformRegistry.COORDINATES; this class defines no values of its own.
     */
    public static final Tuple3<String, String, String> keys = TransformRegistry.COORDINATES;
}
