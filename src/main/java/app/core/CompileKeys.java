package app.core;

/** Node metadata keys of the static compiler. */
public enum CompileKeys {
    /**
     * As an enum constant it equals only itself, unlike a string key with the same text.
     */
    STATIC_COMPILE_NODE
}
