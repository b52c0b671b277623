package app.core;

/**
 * Holds the item factory.
 */
public class FactoryHolder {
    /**
     * Null until a factory is assigned; no initializer sets it.
     */
    public ItemFactory factory;
}
