/*
 * Static helpers that other code calls directly: fresh copies of the leading values of a fixed
 * one-to-ten sequence, zero checks that throw NullPointerException, label building, and
 * translation between 1-based codes and names for modes, flags and length units. The PRIMARY and
 * SECONDARY instances serve as callbacks that write a message to a visitor and, as cache actions,
 * return a cache's keys.
 */
package app.core;

import java.util.List;
import java.util.Objects;

import org.codehaus.groovy.runtime.memoize.EvictableCache;

public final class Context2 implements Callback2, EvictableCache.Action {
    public static final Context2 PRIMARY = new Context2();
    public static final Context2 SECONDARY = new Context2();
    public static final int[] DEFAULT_SEQUENCE = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    /**
     * A null message is written as the single int 0. Anything else must be a SortableMessage,
     * which writes itself, or the cast fails with ClassCastException.
     */
    @Override
    public void handle(Object o, InsnVisitor visitor) {
        SortableMessage message = (SortableMessage) o;
        if (message == null) {
            visitor.writeInt(0);
        } else {
            message.accept(visitor);
        }

    }

    public static int[] firstThree() {
        return copyPrefix(3);
    }

    public static int[] firstFour() {
        return copyPrefix(4);
    }

    public static int[] firstThreeCopy() {
        return copyPrefix(3);
    }

    public static int[] firstNine() {
        return copyPrefix(9);
    }

    /**
     * throw null raises a NullPointerException, so a zero value fails as if a null had been found.
     */
    public static void assertNonZero(int value) {
        if (value == 0) {
            throw null;
        }
    }

    public static void requireNonZeroWithMessage(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name);
        }
    }

    /**
     * The zero check on left comes first, so (0, 0) throws rather than returning true.
     */
    public static boolean isEqualChecked(int left, int right) {
        if (left == 0) {
            throw null;
        }
        return (left == right);
    }

    /**
     * For example base 2, mid 3, step 1 and scale 31 give 31 * 7 = 217; products past the int
     * range wrap.
     */
    public static int hashStep(int base, int mid, int step, int scale) {
        return (scale * (base * mid + step));
    }

    /**
     * Index counts back from the end: with three values, -1 gives the last and -3 the first, while
     * zero or a positive index reaches past the end.
     */
    public static Object elementFromEnd(List values, int index) {
        return values.get(values.size() + index);
    }

    public static String concatWithIndex(String name, int index) {
        return name + index;
    }

    public static String concat(String name, int index) {
        return concatWithIndex(name, index);
    }

    public static String appendTwo(StringBuilder builder, String left, String right) {
        builder.append(left);
        builder.append(right);
        return builder.toString();
    }

    /**
     * For example ("r", 3, "]") gives a builder holding "r3]"; the builder itself is returned so
     * callers can keep appending.
     */
    public static StringBuilder buildLabel(String prefix, int index, String right) {
        StringBuilder builder = new StringBuilder();

        builder.append(prefix);
        builder.append(index);
        builder.append(right);

        return builder;
    }

    /**
     * Zero throws NullPointerException; any other value, including a negative one, comes back one
     * lower, so 5 gives 4 and Integer.MIN_VALUE wraps to MAX_VALUE.
     */
    public static int decrementChecked(int index) {
        if (index == 0) {
            throw null;
        }
        return (index - 1);
    }

    /** Kinds are numbered from 1: the ordinal, index and hash of a kind are its number less one. */
    public static int ordinal(int kind) {
        return decrementChecked(kind);
    }

    public static int indexOf(int kind) {
        return decrementChecked(kind);
    }

    public static int kindHash(int kind) {
        return decrementChecked(kind);
    }

    public static String name(int mode) {
        return describeMode(mode);
    }

    /**
     * Unknown codes give the four-letter string "null", not a null reference; describeFlag and
     * unitSuffix do the same.
     */
    public static String describeMode(int index) {
        switch (index) {
            case 1: {
                return "meet";
            }
            case 2: {
                return "slice";
            }
            default: {
                return "null";
            }
        }
    }

    public static String describeFlag(int index) {
        switch (index) {
            case 1: {
                return "ALWAYS";
            }
            case 2: {
                return "NEVER";
            }
            case 3: {
                return "NEVER_CLASS_INLINE";
            }
            case 4: {
                return "NEVER_SINGLE_CALLER";
            }
            default: {
                return "null";
            }
        }
    }

    public static String unitSuffix(int index) {
        switch (index) {
            case 1: {
                return "px";
            }
            case 2: {
                return "em";
            }
            case 3: {
                return "ex";
            }
            case 4: {
                return "in";
            }
            case 5: {
                return "cm";
            }
            case 6: {
                return "mm";
            }
            case 7: {
                return "pt";
            }
            case 8: {
                return "pc";
            }
            case 9: {
                return "percent";
            }
            default: {
                return "null";
            }
        }
    }

    /**
     * Inverse of unitSuffix: parseUnit("cm") is 5 and unitSuffix(5) is "cm". A null key throws
     * NullPointerException with a message, and an unmatched key throws IllegalArgumentException
     * naming it.
     */
    public static int parseUnit(String key) {
        Objects.requireNonNull(key, "Name is null");
        if (key.equals("px")) {
            return 1;
        }
        if (key.equals("em")) {
            return 2;
        }
        if (key.equals("ex")) {
            return 3;
        }
        if (key.equals("in")) {
            return 4;
        }
        if (key.equals("cm")) {
            return 5;
        }
        if (key.equals("mm")) {
            return 6;
        }
        if (key.equals("pt")) {
            return 7;
        }
        if (key.equals("pc")) {
            return 8;
        }
        if (key.equals("percent")) {
            return 9;
        }

        throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.".concat(key));
    }

    /**
     * k must lie from 0 to 10: a negative k fails when the array is created, and one above 10
     * fails in the copy.
     */
    public static int[] copyPrefix(int k) {
        int[] result = new int[k];

        System.arraycopy(DEFAULT_SEQUENCE, 0, result, 0, k);
        return result;
    }

    @Override
    public Object doWith(EvictableCache evictableCache) {
        return evictableCache.keys();
    }
}
