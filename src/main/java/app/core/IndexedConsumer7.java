package app.core;

/**
 * A Consumer which accepts an object and returns nothing, but also carries a second integer
 * argument.
 */
public interface IndexedConsumer7 {
    /**
     * Like Consumer, but an int is passed along with the element.
     */
    void accept(Object element, int i);
}
