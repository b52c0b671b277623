package app.core;

import java.util.ArrayList;
import java.util.List;

/** The items that instructions and values refer to, pushed in the order they are visited. */
public class Frames {
    public static final FramesCompanion Companion = new FramesCompanion();

    public final List items = new ArrayList();

    public void push(Object item) {
        items.add(item);
    }
}
