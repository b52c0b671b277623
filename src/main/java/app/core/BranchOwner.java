package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns a branch: the delegate that collects its results, if any, and the handlers to finish with
 * it.
 */
public class BranchOwner {
    /**
     * Null until a delegate is set. The handlers list starts empty and, being final, is never
     * replaced.
     */
    public BranchDelegate delegate;
    public final List handlers = new ArrayList();
}
