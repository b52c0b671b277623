package app.core;

/** Told about a compiled source: the callback context and the source's configuration. */
public interface SourceCallback {
    void apply(CallbackContext context, Object config);
}
