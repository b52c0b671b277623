/*
 * A mutable holder that groups a digest key with a sink and a value slot of the same element type.
 */
package app.core;

public class ItemHolder2<Z> {
    public Digestible key;

    public Sink<Z> sink;

    public ValueSlot<Z> slot;
}
