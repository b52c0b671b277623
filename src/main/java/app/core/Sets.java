package app.core;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;

/** Set and number helpers; an instance is an empty key-value store for lookups. */
public class Sets implements Store {
    /**
     * One bound serves both the string length check and the scale check.
     */
    private static final int MAX_NUMBER_STRING_LENGTH = 10_000;

    public final HashMap map = new HashMap();

    @Override
    public boolean containsKey(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return this.map.containsValue(value);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        return this.map.getOrDefault(key, defaultValue);
    }

    /** A set sized so that expectedSize elements fit without rehashing. */
    public static HashSet newSet(int expectedSize) {
        // Sized for the default 0.75 load factor: 12 expected gives 12 * 4 / 3 + 1 = 17. Never
        // below 16, so zero or negative sizes give 16.
        return new HashSet(Math.max(expectedSize * 4 / 3 + 1, 16));
    }

    public static HashSet withExpectedSize(int expectedSize) {
        return newSet(expectedSize);
    }

    public static String join(TypeExpr[] members, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < members.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            // Each member goes in by its toString; the separator comes only between members, never
            // before the first.
            sb.append(members[i]);
        }
        return sb.toString();
    }

    /** Refuses number strings so long that parsing them would take too much time. */
    public static void checkNumberLength(String s) {
        if (s.length() > MAX_NUMBER_STRING_LENGTH) {
            // This branch runs only above 10000 characters, so taking the first 30 cannot fail.
            throw new NumberFormatException("Number string too large: " + s.substring(0, 30) + "...");
        }
    }

    public static void checkNumber(String s) {
        checkNumberLength(s);
    }

    public static BigDecimal parseBigDecimal(String s) {
        checkNumberLength(s);
        BigDecimal decimal = new BigDecimal(s);
        // A huge scale makes later arithmetic very slow, so it is refused like a long string.
        if (Math.abs((long) decimal.scale()) >= MAX_NUMBER_STRING_LENGTH) {
            throw new NumberFormatException("Number has unsupported scale: " + s);
        }
        return decimal;
    }
}
