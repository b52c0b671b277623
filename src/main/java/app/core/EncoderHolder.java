package app.core;

/** Holds the output an encoder writes to. */
public class EncoderHolder {
    /**
     * Held as given, of any type.
     */
    public final Object output;

    public EncoderHolder(Object output) {
        this.output = output;
    }
}
