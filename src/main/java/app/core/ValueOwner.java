package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns values that still wait to be placed.
 */
public class ValueOwner {
    /**
     * Raw list that callers fill and drain directly; it keeps insertion order.
     */
    public final List pending = new ArrayList();
}
