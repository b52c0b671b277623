package app.core;

import java.nio.charset.Charset;

/** A sink that also takes text, written as the bytes of the given charset. */
public abstract class CharsetOutputSink extends OutputSink {
    /**
     * Returns a sink, so further writes can be chained on the result.
     */
    public abstract CharsetOutputSink writeString(CharSequence text, Charset charset);
}
