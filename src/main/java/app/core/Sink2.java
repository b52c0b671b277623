package app.core;

import java.io.DataOutput;

/** The sink an emitter writes its encoded values to. */
public class Sink2 {
    public final DataOutput out;

    public Sink2(DataOutput out) {
        // Encoded values go straight to this output; this class adds no buffering.
        this.out = out;
    }
}
