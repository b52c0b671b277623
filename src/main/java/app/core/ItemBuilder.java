package app.core;

/** Builder of an ItemMessage; the message has no fields of its own, so each build is a new empty one. */
public class ItemBuilder {
    /** Builds the message without checking that it is initialized. */
    public ItemMessage buildPartial() {
        return new ItemMessage();
    }
}
