package app.core;

/**
 * The trace output that the system property "picocli.trace" sets up: no value traces warnings,
 * an empty value or "true" adds info, and a level name picks that level. It prints to System.err.
 */
public class MessageSink extends TraceOutput {
    public MessageSink() {
        // The property is read once, when the sink is made; later changes have no effect.
        super(LogLevel2.lookup(System.getProperty("picocli.trace")), System.err);
    }
}
