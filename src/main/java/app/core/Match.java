package app.core;

/** One match found by a search: the item that matched. */
public class Match {
    public Object item;

    public Match() {
    }

    public Match(Object item) {
        this.item = item;
    }
}
