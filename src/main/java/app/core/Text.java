package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A piece of help text under a color scheme; limit is the number of characters it is meant to
 * take. Texts are not changed once made: concat and splitLines make new ones.
 */
public class Text {
    public final ColorScheme scheme;
    public final String plain;
    public final int limit;

    public Text(ColorScheme scheme, String plain, int limit) {
        this.scheme = scheme;
        // A null text becomes empty, so plain is never null.
        this.plain = plain == null ? "" : plain;
        this.limit = limit;
    }

    public int length() {
        return plain.length();
    }

    /** This text followed by other; the limits add up. */
    public Text concat(Text other) {
        // Keeps this text's scheme and drops other's. Limits add even when the text is shorter:
        // limits 10 and 5 give 15.
        return new Text(scheme, plain + other.plain, limit + other.limit);
    }

    /** One text per line; "\r\n", "\r" and "\n" all end a line. */
    public Text[] splitLines() {
        List<Text> lines = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < plain.length(); i++) {
            char c = plain.charAt(i);
            if (c == '\r' || c == '\n') {
                lines.add(line(start, i));
                // "\r\n" is one break, not two, so the '\n' is skipped.
                if (c == '\r' && i + 1 < plain.length() && plain.charAt(i + 1) == '\n') {
                    i++;
                }
                start = i + 1;
            }
        }
        // The last line is always added: "a\n" gives "a" and "", and "" gives one empty text.
        lines.add(line(start, plain.length()));
        return lines.toArray(new Text[0]);
    }

    private Text line(int start, int end) {
        String part = plain.substring(start, end);
        // Each line's limit is its own length, not a share of this text's limit.
        return new Text(scheme, part, part.length());
    }

    @Override
    public String toString() {
        return plain;
    }
}
