package app.core;

import java.util.Collections;
import java.util.List;

public class CommonUtils {
    /** The shared empty list that stands for a value with no entries. */
    public static List createDefault() {
        // The shared list is immutable, so a caller that adds to it gets an
        // UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }

    /** Fills each %s with the next argument; extra arguments are appended in square brackets. */
    public static String lenientFormat(String template, Object... args) {
        // Presizes for the template plus about 16 characters per argument.
        StringBuilder sb = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            // A null argument appears as "null".
            sb.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        // Copies the rest of the template, including any %s that had no argument left.
        sb.append(template, start, template.length());
        // Example: ("a%sb", 1, 2) gives "a1b [2]".
        if (i < args.length) {
            sb.append(" [").append(args[i++]);
            while (i < args.length) {
                sb.append(", ").append(args[i++]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
