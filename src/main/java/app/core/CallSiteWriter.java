package app.core;

/** Writes calls that go through a call site of the class being written. */
public interface CallSiteWriter {
    /**
     * The flags pass through as given; receiver and arguments are expression nodes, not values.
     */
    void dispatch(Options3 receiver, String message, Options3 arguments, boolean safe, boolean implicitThis,
            boolean callCurrent, boolean callStatic);
}
