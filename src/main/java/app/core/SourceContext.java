package app.core;

/** A source being compiled: its configuration and the errors collected for it. */
public class SourceContext {
    public Object config;
    /**
     * Made with the context and never replaced, so errors for one source collect in one place.
     */
    public final ErrorCollector errors = new ErrorCollector();
}
