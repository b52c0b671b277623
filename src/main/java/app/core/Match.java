package app.core;

/** One match found by a search: the item that matched. */
public class Match {
    public Object item;
    /** What the match yields for the item, such as the merge group it belongs to. */
    public Object value;
    /** The entries found with the item. */
    public final java.util.List entries = new java.util.ArrayList();

    public Match() {
    }

    public Match(Object item) {
        this.item = item;
    }

    /** Whether the mapper maps the matched item, as a class, method, field or type. */
    public boolean matches(Mapper3 mapper) {
        // The four sets are tried in order, and the first that contains the item ends the test.
        // Their contains decides equality.
        return mapper.classes.contains(item) || mapper.methods.contains(item) || mapper.fields.contains(item)
                || mapper.types.contains(item);
    }
}
