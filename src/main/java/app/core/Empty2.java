package app.core;

import java.util.Collections;
import java.util.function.Function;

/** Functions for computeIfAbsent and graph walks; the kind picks what apply gives. */
public final class Empty2 implements Function {
    /** Gives the interfaces a class definition names; none for anything else. */
    public static final Empty2 INSTANCE = new Empty2(0);
    /** Gives a new, empty member slot for any key. */
    public static final Empty2 NEW_SLOT = new Empty2(1);

    public final int kind;

    public Empty2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        // Any kind but 0 makes a new slot, so each key gets a slot of its own.
        if (kind != 0) {
            return new MemberSlot();
        }
        // Returns the Edge's own interfaces list, not a copy. Any other key, null included, gets
        // the shared empty list.
        return key instanceof Edge ? ((Edge) key).interfaces : Collections.emptyList();
    }
}
