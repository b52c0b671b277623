package app.core;

import java.util.function.BiFunction;

/** For compute on a FlagMap: sets the flag to the value, keeping a flag that is already set. */
public final class FlagUpdater implements BiFunction<Object, Boolean, Boolean> {
    public final boolean value;

    public FlagUpdater(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean apply(Object key, Boolean old) {
        // A missing entry counts as false; once true, the flag stays true whatever the value.
        return old != null && old || value;
    }
}
