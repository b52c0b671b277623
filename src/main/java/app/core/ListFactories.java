package app.core;

/** Makes a new empty list for any key, as computeIfAbsent needs; the same maker as Factories.NEW_LIST. */
public final class ListFactories {
    /**
     * The same object as Factories.NEW_LIST, not a copy.
     */
    public static final Factories NEW_LIST = Factories.NEW_LIST;

    private ListFactories() {
    }
}
