package app.core;

/** Maps the items that rules name to their new form; this base leaves every item as it is. */
public class RuleMapper {
    // The item's new form, or null when it no longer exists.
    public Object rewrite(Object item) {
        // Giving back the item itself means every item still exists in its old form.
        return item;
    }
}
