package app.core;

/** Writes out what it is given, one line each. */
public class Printer {
    public final StringBuilder output = new StringBuilder();
    /** The environment the printed values are described in; null for plain text. */
    public final Environment2 metrics;
    /** Which values are printed; null prints all. */
    public final java.util.function.Predicate filter;

    public Printer() {
        this(null, null);
    }

    public Printer(Environment2 metrics, java.util.function.Predicate filter) {
        this.metrics = metrics;
        this.filter = filter;
    }

    /** Writes "// label" on a line of its own, then the text through the appender on the next. */
    public static void appendNode(String text, String label, StringBuilder output, Appender appender) {
        // Only the label line and the closing newline go to output directly; the text itself is
        // written by appender.
        output.append("// ").append(label).append('\n');
        appender.appendItem(text);
        output.append('\n');
    }

    /** Writes the value on a line of its own when the filter lets it through. */
    public void println(Object value) {
        if (filter == null || filter.test(value)) {
            output.append(value).append('\n');
        }
    }

    public void print(AnnotationWriter annotation) {
        output.append(annotation.describe()).append('\n');
    }

    /** Writes each entry on its own line, broken into lines of at most the layout's width. */
    public void print(HelpContext.Settings layout, java.util.List<String> entries) {
        // A width below 1 counts as 1, so each pass takes at least one character and the loop
        // ends.
        int width = Math.max(1, layout.width);
        for (String entry : entries) {
            // A null entry prints as one empty line.
            String text = entry == null ? "" : entry;
            do {
                int end = Math.min(text.length(), width);
                if (end < text.length()) {
                    // Breaks at the last space at or before width; with none, or one at index 0,
                    // the cut falls at width. E.g. width 10 splits "alpha beta gamma" into "alpha
                    // beta" and "gamma".
                    int space = text.lastIndexOf(' ', end);
                    if (space > 0) {
                        end = space;
                    }
                }
                output.append(text, 0, end).append('\n');
                // trim drops the space broken at, along with any other leading or trailing spaces
                // of the rest.
                text = text.substring(end).trim();
            } while (!text.isEmpty());
        }
    }

    @Override
    public String toString() {
        return output.toString();
    }
}
