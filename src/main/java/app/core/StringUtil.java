/*
 * Static string helpers: line splitting and joining, hex formatting with zero padding, space
 * padding, and joining iterables. joinMapped, joinWithOptions and join all end in appendJoined,
 * which writes opts.opening(), the items with separators between them, then opts.closing(). The
 * platform line separator is read once, when the class loads.
 */
package app.core;

public class StringUtil {
    public static char[] EMPTY_CHARS = new char[0];
    public static final String[] EMPTY_STRINGS = new String[0];
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public StringUtil() {
        super();
    }

    /** The one InternedString of value in cache, made and stored on first use. */
    public static InternedString intern(String value, java.util.concurrent.ConcurrentHashMap cache) {
        return (InternedString) cache.computeIfAbsent(value, v -> new InternedString((String) v));
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, int b) {
        return a + b;
    }

    /**
     * Items are mapped lazily through MappedIterable while appendJoined iterates; a null items
     * argument throws NullPointerException before anything is written.
     */
    public static <T> String joinMapped(String sep, Iterable<T> items, java.util.function.Function<T, String> fn, app.core.BraceType opts) {
        StringBuilder builder = new StringBuilder();
        app.core.FunctionView transform = item -> fn.apply((T) item);
        java.util.Objects.requireNonNull(items);
        appendJoined(builder, new app.core.MappedIterable(items, transform), sep, opts);
        return builder.toString();
    }

    /**
     * Example: "a\r\nb\n\nc" gives [a, b, "", c]; "a\n" gives [a] because an empty last piece is
     * dropped; "a\rb" stays one line. An empty string gives an empty list.
     */
    public static java.util.List<String> splitLines(String str) {
        int length = str.length();
        java.util.ArrayList<String> arrayList = new java.util.ArrayList<>();
        int start = 0;
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            int end;
            // A line ends at "\r\n" or "\n"; a lone '\r' does not end it
            if (charAt != '\r' || (end = i + 1) >= length || str.charAt(end) != '\n') {
                if (charAt != '\n') {
                    continue;
                }
                end = i;
            }
            arrayList.add(str.substring(start, i));
            start = end + 1;
            // Moving i to end consumes the '\n' of a "\r\n" pair, so it is not seen again.
            i = end;
        }
        if (start < length) {
            String substring = str.substring(start);
            if (!substring.isEmpty()) {
                arrayList.add(substring);
            }
        }
        return arrayList;
    }

    public static String toHex(int i, int i2) {
        return toHexWithPrefix(i, i2, true);
    }

    public static String toHexWithPrefix(int i, int i2, boolean z) {
        String str = z ? "0x" : "";
        String hexString = Integer.toHexString(i);
        return i >= 0 ? app.core.ReportFormat.concatPair(str, padZeros(i2, hexString)) : app.core.ReportFormat.concatPair(str, hexString);
    }

    /**
     * Left-pads with zeros to width i; e.g. padZeros(4, "ff") gives "00ff". The shortfall must be
     * at most 16, the length of the zero source, or substring throws.
     */
    public static String padZeros(int i, String str) {
        int length = i - str.length();
        return length > 0 ? "0000000000000000".substring(0, length) + str : str;
    }

    public static String toHexLong(long j) {
        return toHexLongPadded(j, 16);
    }

    public static String toHexLongPadded(long j, int i) {
        String hexString = Long.toHexString(j);
        // Only non-negative values are padded; negatives keep all 16 two's-complement digits from
        // Long.toHexString.
        return j >= 0 ? app.core.ReportFormat.concatPair("0x", padZeros(i, hexString)) : app.core.ReportFormat.concatPair("0x", hexString);
    }

    public static <T> String join(String str, Iterable<T> iterable) {
        return joinWithOptions(str, iterable, app.core.BraceType.NONE);
    }

    public static <T> String joinWithOptions(String str, Iterable<T> iterable, app.core.BraceType opts) {
        return joinMapped(str, iterable, app.core.StringFunctions.toStringValue, opts);
    }

    /**
     * The separator follows every line, the last one included; an empty list gives an empty
     * string.
     */
    public static String joinLines(java.util.List<String> list) {
        String lineSeparator = LINE_SEPARATOR;
        StringBuilder builder = new StringBuilder();
        for (String append : list) {
            builder.append(append);
            builder.append(lineSeparator);
        }
        return builder.toString();
    }

    /**
     * Opening and closing are written even when items is empty; each item goes through
     * StringBuilder.append(Object), so null becomes "null".
     */
    public static <T> StringBuilder appendJoined(StringBuilder dst, Iterable<T> items, String separator, app.core.BraceType opts) {
        dst.append(opts.opening());
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                dst.append(separator);
            }
            dst.append(item);
            first = false;
        }
        dst.append(opts.closing());
        return dst;
    }

    public static <T> StringBuilder appendList(StringBuilder dst, java.util.Collection<T> items) {
        appendJoined(dst, items, ", ", app.core.BraceType.PARENS);
        return dst;
    }

    /**
     * Right-aligns str in i columns; a longer str is appended whole, never cut.
     */
    public static void padLeft(StringBuilder sb, String str, int i) {
        int length = str.length();
        while (length < i) {
            sb.append(" ");
            length++;
        }
        sb.append(str);
    }

    /**
     * Appends nothing and returns false for a null obj or an empty toString; the prefix str is
     * written only before a non-empty value.
     */
    public static boolean appendIfNotEmpty(StringBuilder dst, String str, Object obj) {
        if (obj == null) {
            return false;
        }
        String obj2 = obj.toString();
        if (obj2.isEmpty()) {
            return false;
        }
        if (str != null) {
            dst.append(str);
        }
        dst.append(obj2);
        return true;
    }

    public static void padRight(StringBuilder sb, String input, int width) {
        sb.append(input);
        for (int length = input.length(); length < width; length++) {
            sb.append(" ");
        }
    }

    public static boolean isWhitespaceOrBom(int i) {
        // 65279 is U+FEFF, the byte order mark, which Character.isWhitespace does not count.
        return Character.isWhitespace(i) || i == 65279;
    }
}
