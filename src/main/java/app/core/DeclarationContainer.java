package app.core;

import java.util.Collection;

/** Something that declares functions. */
public interface DeclarationContainer {
    /**
     * With a wildcard element type, callers read the functions as Object or cast them.
     */
    Collection<?> getFunctions();
}
