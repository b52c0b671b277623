package app.core;

public interface QueueLike<T> {
    /**
     * The boolean tells whether the value was added.
     */
    boolean addItem(T value);

    T pull();
}
