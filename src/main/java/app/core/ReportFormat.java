/*
 * Stateless static helpers for integer scaling, string building and code-to-name lookups, so they
 * can be called in any order.
 */
package app.core;

/**
 * Small formatting helpers and status names used in reports.
 */
public final class ReportFormat {

    public static int[] intArrayOfFour() {
        return Context2.copyPrefix(4);
    }

    public static int[] intArrayOfThree() {
        return Context2.copyPrefix(3);
    }

    // ── Arithmetic / string helpers ───────────────────────────────────────────

    public static int scaleAndOffset(int value, int factor, int divisor, int offset) {
        // Multiplies before dividing, so truncation toward zero happens once: value 7, factor 3,
        // divisor 2 and offset 1 give 21 / 2 = 10, plus 1 is 11. A zero divisor throws
        // ArithmeticException, and a product past the int range wraps.
        return (value * factor) / divisor + offset;
    }

    public static String concatWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatPair(String a, String b) {
        return a + b;
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static StringBuilder buildConcat(String a, int value, String b, String c, String d) {
        return new StringBuilder().append(a).append(value).append(b).append(c).append(d);
    }

    public static void appendDifference(int a, int b, StringBuilder sb, String label) {
        // Writes the difference and then the label, so 10, 3 and "ms" give "7ms".
        sb.append(a - b);
        sb.append(label);
    }

    // ── Status names ──────────────────────────────────────────────────────────

    public static String passOrSkip(int mode) {
        switch (mode) {
            case 1:
                return "PASS";
            case 2:
                return "SKIP";
            default:
                throw null;
        }
    }

    public static String statusName(int status) {
        if (status == 1) return "SUCCESS_PRESENT";
        if (status == 2) return "SUCCESS_ABSENT";
        if (status == 3) return "FAILURE_PRESENT";
        if (status == 4) return "FAILURE_ABSENT";
        if (status == 5) return "FAILURE_PARTIAL";
        // Codes outside 1 to 5 yield the four-letter text "null", not a null reference.
        return "null";
    }
}
