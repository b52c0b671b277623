package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Kinds already known to be materialized, and kinds still to be tested. */
public class MaterializeTest {
    /**
     * known holds each kind once, while pending keeps insertion order and may hold a kind twice.
     */
    public final Set known = new HashSet();
    public final List pending = new ArrayList();
}
