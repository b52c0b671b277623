package app.core;

import java.util.HashSet;
import java.util.Set;

/**
 * Roots sit in a HashSet, so duplicates collapse and no order is kept.
 */
public class ScopeInfo {
    // The root types of the scope.
    public final Set roots = new HashSet();
}
