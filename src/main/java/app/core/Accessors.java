package app.core;

import java.util.Collections;
import java.util.function.Function;

/**
 * A null member is not a ClassSpecRule, so it also maps to the empty list.
 */
public class Accessors {
    /** A member rule to the types and patterns it mentions; a member that is no rule mentions none. */
    public static final Function CHILDREN = member -> member instanceof ClassSpecRule
            ? ((ClassSpecRule) member).allChildren()
            : Collections.emptyList();
}
