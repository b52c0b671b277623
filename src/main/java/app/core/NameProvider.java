package app.core;

public interface NameProvider {
    /**
     * Gives the name the item is to be known by.
     */
    String nameOf(NamedItem item);
}
