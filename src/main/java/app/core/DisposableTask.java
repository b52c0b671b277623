package app.core;

/** A task that can be stopped and its resources released. */
public interface DisposableTask {
    void dispose();
}
