package app.core;

import java.util.ArrayList;
import java.util.List;

/** The references to one target: the primary one and any others. */
public class ReferenceGroup {
    public Object primary;
    /**
     * The list itself is fixed; entries are added to it in place.
     */
    public final List others = new ArrayList();
}
