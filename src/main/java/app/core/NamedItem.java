package app.core;

public interface NamedItem {
    /**
     * NameProvider takes items of this type.
     */
    String getName();
}
