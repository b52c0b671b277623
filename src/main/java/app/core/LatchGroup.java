package app.core;

import java.util.ArrayList;
import java.util.List;

/** Animators that must each reach their stage before the group's action is made ready. */
public class LatchGroup {
    /**
     * Starts empty; entries are added to it from outside this class.
     */
    public final List<LatchEntry> entries = new ArrayList<>();
    public final Action action;

    public LatchGroup(Action action) {
        this.action = action;
    }

    public interface Action {
        void prepare();
    }
}
