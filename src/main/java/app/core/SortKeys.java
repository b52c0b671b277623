package app.core;

import java.util.function.Function;

/**
 * byName maps a null member to the string "null" instead of throwing.
 */
public class SortKeys {
    /** A member's name as the determinism log prints it, so sorting by it fixes the log order. */
    public static final Function byName = String::valueOf;

    /** A ranked member's priority. */
    public static final Function<RankedMember, Integer> PRIORITY_KEY = member -> member.priority;
}
