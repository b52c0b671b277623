package app.core;

/**
 * Reads help text that may carry style markup, "@|bold,red text|@": the styles are dropped and
 * the text kept, as with colors off.
 */
public final class MarkupText {
    private MarkupText() {
    }

    public static Text parse(String markup) {
        StringBuilder plain = new StringBuilder();
        int i = 0;
        while (i < markup.length()) {
            int open = markup.indexOf("@|", i);
            // The close is searched for only after the open, so a "|@" before any "@|" stays in
            // the text.
            int close = open < 0 ? -1 : markup.indexOf("|@", open + 2);
            // No open, or an open with no close after it, copies the rest as plain text, markup
            // signs included.
            if (open < 0 || close < 0) {
                plain.append(markup, i, markup.length());
                break;
            }
            plain.append(markup, i, open);
            // The style names end at the first space; what follows up to "|@" is the text.
            int space = markup.indexOf(' ', open + 2);
            // A section with no space before its close has styles only and adds nothing:
            // "@|bold|@" gives no text.
            if (space >= 0 && space < close) {
                plain.append(markup, space + 1, close);
            }
            i = close + 2;
        }
        // "a @|bold,red b|@ c" gives "a b c", with no style and length 5.
        return new Text(null, plain.toString(), plain.length());
    }
}
