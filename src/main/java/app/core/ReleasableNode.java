package app.core;

/** A node that holds something until it is released. */
public interface ReleasableNode {
    void release();
}
