package app.core;

/**
 * Holds the sink a writer writes to.
 */
public class WriterHolder {
    /**
     * The sink is fixed for the holder's life.
     */
    public final BufferedDataSink sink;

    public WriterHolder(BufferedDataSink sink) {
        this.sink = sink;
    }
}
