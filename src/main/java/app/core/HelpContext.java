package app.core;

/**
 * The help of a command as the section renderers see it; style is its color scheme.
 */
public class HelpContext extends CommandHelp {
    public final ColorScheme style;
    /** The settings of this help; the sections it owns are laid out in their width. */
    public final Settings settings = new Settings();
    /** How this section is laid out. */
    public final Settings layout = new Settings();
    /** The help that holds this section; a help on its own is its own owner. */
    public HelpContext owner = this;
    /** The section's lines, in the order they are shown. */
    public final java.util.List<String> entries = new java.util.ArrayList<>();

    public HelpContext(CommandSpec spec, ColorScheme colorScheme) {
        super(spec, colorScheme);
        // The same scheme is handed to the superclass and kept here as style.
        this.style = colorScheme;
    }

    /** Layout settings of a help or of one of its sections. */
    public static class Settings {
        /**
         * Each Settings starts at DEFAULT_WIDTH. settings and layout are separate objects, so
         * changing one leaves the other as it was.
         */
        public int width = DEFAULT_WIDTH;
    }

    /** Whether the section has anything to show. */
    public boolean hasContent() {
        // A section with no entries counts as empty, whatever its settings hold.
        return !entries.isEmpty();
    }

    public Printer createPrinter() {
        // Makes a new printer on each call; none is kept.
        return new Printer();
    }

    /** The default color scheme for the given ansi mode. */
    public static ColorScheme colorScheme(AnsiMode ansi) {
        return defaultColorScheme(ansi);
    }
}
