package app.core;

import java.util.ArrayList;

/** The text parts of a value and the positions between them. */
public class PartLists {
    public final ArrayList<Object> texts;
    public final ArrayList<Object> values;

    /**
     * Both lists start empty; capacity only presizes them.
     */
    public PartLists(int capacity) {
        this.texts = new ArrayList<>(capacity);
        this.values = new ArrayList<>(capacity);
    }
}
