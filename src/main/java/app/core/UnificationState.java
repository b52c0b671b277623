package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * What unifying symbols has decided so far: the symbols left alone (excluded) or kept as they are
 * (pinned), the definition each symbol unified with, the renames and new names given, and where
 * each symbol is used.
 */
public class UnificationState {
    /**
     * Raw collections: element types are not checked, so keys and values of any type can go in.
     */
    public final Set excluded = new HashSet();
    public final Set pinned = new HashSet();
    public final Map definitions = new HashMap();
    public final Map renames = new HashMap();
    public final Map names = new HashMap();
    public final Map usages = new HashMap();
}
