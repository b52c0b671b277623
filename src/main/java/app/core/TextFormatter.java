package app.core;

public class TextFormatter extends TextPrinter implements Describable3<CommandHelp> {

    /**
     * The config argument is not stored or read.
     */
    public TextFormatter(Config3 config) {}

    /** Separates array elements: every element but the first is preceded by ", ". */
    public void appendComma(int index) {
        if (index > 0) {
            builder.append(", ");
        }
    }

    @Override
    public String toDescriptor(CommandHelp spec) {
        Object[] emptyArgs = new Object[0];
        // A spec with no entries gives an empty string unless it is marked always shown; otherwise
        // the usage pattern is formatted with no arguments.
        return spec.alwaysShown() || !spec.spec.entries().isEmpty()
                ? spec.format(spec.spec.usage.pattern(), emptyArgs)
                : "";
    }
}
