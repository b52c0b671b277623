package app.core;

public interface ItemHandler<T> {
    /**
     * Acts on one item; any outcome must come through side effects.
     */
    void handle(T item);
}
