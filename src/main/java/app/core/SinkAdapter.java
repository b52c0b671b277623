package app.core;

/** An output sink that passes what is written on to the encoder or buffer it wraps. */
public class SinkAdapter extends OutputSink {
    public final Object delegate;

    public SinkAdapter(Object delegate) {
        this.delegate = delegate;
    }
}
