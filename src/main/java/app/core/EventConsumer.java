package app.core;

import java.util.ArrayList;
import java.util.List;

/** Told of what a desugaring made: the classes it synthesized, in order. */
public class EventConsumer {
    /**
     * Kept in the order they were added; duplicates are not filtered.
     */
    public final List<Exprs> classes = new ArrayList<>();

    /** Records a class the desugaring synthesized. */
    public void add(Exprs synthesized) {
        classes.add(synthesized);
    }
}
