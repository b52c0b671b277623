package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A node holding a list of types.
 */
public class TypeListNode {
    /**
     * The reference is final but the list contents may change.
     */
    public final List types = new ArrayList();
}
