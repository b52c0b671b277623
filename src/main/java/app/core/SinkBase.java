package app.core;

/** A sink that writes to its target. */
public class SinkBase {
    public final SinkTarget target;

    public SinkBase(SinkTarget target) {
        // Fixed at construction; the target is never replaced.
        this.target = target;
    }
}
