package app.core;

import java.util.Objects;

/**
 * Argument, state and null checks that throw at the first violation.
 */
public final class Checks {
    private Checks() {
    }

    /** Checks a program merged into a registry against the registry's lazy-field setting and kind. */
    public static void checkMethod(MethodSpec program, boolean lazy, TypeKind kind) {
        Objects.requireNonNull(program, "program");
        Objects.requireNonNull(kind, "kind");
        // Only a lazily read registry needs a kind other than UNSPECIFIED.
        if (lazy && kind == TypeKind.UNSPECIFIED) {
            throw new IllegalStateException("A lazily read registry needs a described type kind");
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Returns the value so the check can sit inside an assignment.
     */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // Both ends may equal size, and start == end is an empty range that passes.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(format("start index (%s) and end index (%s) must lie within 0 and size (%s)", start, end, size));
        }
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    // For the value of an expression, e.g. a getter's result.
    public static void checkNotNullNamed(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void notNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void requireParam(Object value, String name) {
        notNullParameter(value, name);
    }

    /**
     * Null-tolerant equality: two nulls are equal.
     */
    public static boolean same(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * Fills each %s in order with the next argument; arguments left over are appended in brackets.
     */
    public static String format(String template, Object... args) {
        // Room for about 16 characters per argument, to avoid regrowing.
        StringBuilder sb = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            // Searches the template only, so a %s inside an argument stays literal.
            int at = template.indexOf("%s", start);
            // Fewer placeholders than arguments: the rest go to the bracketed tail.
            if (at == -1) {
                break;
            }
            sb.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        sb.append(template, start, template.length());
        // E.g. format("a %s b", 1, 2) gives "a 1 b [2]".
        if (i < args.length) {
            sb.append(" [").append(args[i++]);
            while (i < args.length) {
                sb.append(", ").append(args[i++]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static Object VALUE_N;
}
