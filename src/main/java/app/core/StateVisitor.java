package app.core;

/** Receives the dataflow state of a method at a frame. */
public interface StateVisitor {
    /**
     * Called with the frame, the method, and the method's field state at that frame.
     */
    void setState(DataflowFrame frame, ClassNode method, DataflowState fields);

    /** Receives a field's value for key with the flags it is updated under. */
    void update(java.util.Set flags, Object key, Object value);
}
