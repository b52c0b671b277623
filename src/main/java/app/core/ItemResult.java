package app.core;

/** The item a reference was resolved to. */
public class ItemResult extends ActionResult {
    public final Item item;

    /**
     * Holds the resolved item as given; no null check is made.
     */
    public ItemResult(Item item) {
        this.item = item;
    }
}
