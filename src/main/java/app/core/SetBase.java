package app.core;

import java.util.AbstractSet;

/** Base of the set views over a map. */
public abstract class SetBase extends AbstractSet {
    /** The synthetic default-arguments form; neither argument carries anything. */
    public SetBase(int defaults, AccessMarker marker) {
    }
}
