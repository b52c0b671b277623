package app.core;

/** A local variable slot of a method's code, with the model whose type table types it. */
public class LocalSlot {
    public int index;
    public AppModel source;
}
