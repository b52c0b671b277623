package app.core;

import java.util.List;

/**
 * A binding made of a list of items of one kind.
 */
public class Binding4 {
    /**
     * The list is stored as given, so later changes to it show here.
     */
    public final List items;
    public final Object kind;

    public Binding4(List items, Object kind) {
        this.items = items;
        this.kind = kind;
    }
}
