package app.core;

/**
 * The help of a command as the section renderers see it; style is its color scheme.
 */
public class HelpContext extends CommandHelp {
    public final ColorScheme style;

    public HelpContext(CommandSpec spec, ColorScheme colorScheme) {
        super(spec, colorScheme);
        this.style = colorScheme;
    }

    /** The default color scheme for the given ansi mode. */
    public static ColorScheme colorScheme(AnsiMode ansi) {
        return defaultColorScheme(ansi);
    }
}
