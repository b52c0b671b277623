package app.core;

/**
 * An output sink that passes what is written on to the encoder or buffer it wraps; as a
 * consumer it hands the types of a walk on to the Sink it wraps.
 */
public class SinkAdapter extends OutputSink implements java.util.function.Consumer {
    public final Object delegate;
    /** The kind mapping the walk is made under; null when kinds are taken as they are. */
    public Transformer2 transformer;

    public SinkAdapter(Object delegate) {
        // This form leaves transformer null, so kinds are taken as they are.
        this.delegate = delegate;
    }

    public SinkAdapter(Sink sink, Transformer2 transformer) {
        this.delegate = sink;
        this.transformer = transformer;
    }

    @Override
    public void accept(Object type) {
        // Only AccessKind values reach a wrapped Sink. Anything else, or any other delegate, is
        // dropped without error.
        if (delegate instanceof Sink && type instanceof AccessKind) {
            ((Sink) delegate).visit((AccessKind) type);
        }
    }
}
