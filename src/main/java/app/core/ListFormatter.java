package app.core;

import java.util.function.Function;

/** Writes lists of items as text. */
public final class ListFormatter {
    private ListFormatter() {
    }

    /** The items' texts between the brackets, separated by the separator, e.g. "(a, b)". */
    public static String join(String separator, Object[] items, Function toText, Brackets brackets) {
        StringBuilder sb = new StringBuilder(brackets.open);
        // With no items only the brackets are written; the separator goes between items, never
        // before the first or after the last.
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            // A null from toText is written as "null".
            sb.append(toText.apply(items[i]));
        }
        return sb.append(brackets.close).toString();
    }
}
