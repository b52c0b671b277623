package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of running a script: the items it produced, in order.
 */
public class Executor3 {
    /**
     * Kept in production order; duplicates and nulls are kept too.
     */
    public final List items = new ArrayList();
}
