package app.core;

/** An item that may hold child items. */
public abstract class ListItem {
    public static final ListItem[] EMPTY_ARRAY = new ListItem[0];

    public abstract int size();

    public abstract boolean isEmpty();

    public abstract ListItem childAt(int index);

    public abstract ItemNode firstNode();
}
