package app.core;

/** Receives the dataflow state of a method at a frame. */
public interface StateVisitor {
    void setState(DataflowFrame frame, ClassNode method, DataflowState fields);
}
