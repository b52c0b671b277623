package app.core;

/**
 * Computes the level an item needs and merges levels. A flow is switched off unless it says
 * otherwise.
 */
public abstract class Flow {
    public abstract Coverable merge(Item item, Coverable other);

    public abstract Coverable fromOptions(Options options);

    public abstract Coverable mergeAll(Iterable iterable, Coverable other);

    public abstract boolean isEmpty();

    public boolean isEnabled() {
        // Off by default; a flow must override this to take part.
        return false;
    }
}
