package app.core;

import java.util.ArrayList;
import java.util.List;

/** One instance made from what a lookup resolves, read in the given mode. */
public class InstanceWrapper {
    public final Lookup lookup;
    public final Mode mode;
    /** The requests the lookup held when the instance was made. */
    public final List<Resolvable> names;

    public InstanceWrapper(Lookup lookup, Mode mode, int flags) {
        this.lookup = lookup;
        this.mode = mode;
        // A copy: later changes to the lookup's names do not show here.
        this.names = new ArrayList<>(lookup.names());
    }
}
