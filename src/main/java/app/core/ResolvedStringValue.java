package app.core;

/** A string value once resolved: the item it names and the config it was resolved with. */
public class ResolvedStringValue extends ResolvedValue {
    public final Item item;
    public final Config context;

    /**
     * Both parts are fixed at construction.
     */
    public ResolvedStringValue(Item item, Config context) {
        this.item = item;
        this.context = context;
    }
}
