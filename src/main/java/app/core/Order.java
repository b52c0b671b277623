package app.core;

import java.util.function.Function;

/** Orders used when comparing and sorting. */
public class Order {
    /**
     * Order declares no equals, so DEFAULT and OPERAND are told apart only by identity.
     */
    public static final Order DEFAULT = new Order();
    /** Compare instructions by their operands. */
    public static final Order OPERAND = new Order();
    public static final int INDEX = 0;
    /** Sorts printed entries by their text, so output does not follow map iteration order. */
    public static final Function<Object, String> KEY = String::valueOf;
    /**
     * Makes a fresh SizeStats for every call and ignores the key.
     */
    public static final Function<Object, SizeStats> NEW_STATS = key -> new SizeStats();
}
