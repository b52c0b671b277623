package app.core;

import java.util.ArrayList;
import java.util.List;

/** The items that instructions and values refer to, pushed in the order they are visited. */
public class Frames {
    public static final FramesCompanion Companion = new FramesCompanion();

    /**
     * Items are kept in visit order, and duplicates are kept too, since push never checks.
     */
    public final List items = new ArrayList();

    public void push(Object item) {
        items.add(item);
    }

    /** Whether an annotation's type is collected too: a collector of referenced items takes every type. */
    public boolean shouldVisit(AccessKind type) {
        // Always true, so no annotation type is filtered out.
        return true;
    }

    /** Collects a name an encoded value refers to. */
    public void accept(AccessModeHandle handle) {
        push(handle);
    }
}
