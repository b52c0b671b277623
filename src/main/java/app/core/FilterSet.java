package app.core;

import java.util.ArrayList;

/**
 * Rules that accept a candidate outright, and filters that it is matched against otherwise.
 */
public class FilterSet {
    /**
     * Raw lists in insertion order; both start empty.
     */
    public final ArrayList rules = new ArrayList();
    public final ArrayList filters = new ArrayList();
}
