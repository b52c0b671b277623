package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The usage help of one command, with the help of its subcommands by name. */
public class CommandHelp {
    public static final int DEFAULT_WIDTH = 80;

    public final CommandSpec spec;
    public final ColorScheme colorScheme;
    public final Map<String, CommandHelp> subcommands = new LinkedHashMap<>();
    public final List<String> aliases = new ArrayList<>();
    /**
     * Lines are broken at this width, which is 80 columns unless changed.
     */
    public int width = DEFAULT_WIDTH;
    /** Whether wide (CJK) characters count as two columns when lines are broken. */
    public boolean adjustLineBreaks = true;

    public CommandHelp(CommandSpec spec, ColorScheme colorScheme) {
        this.spec = spec;
        this.colorScheme = colorScheme;
        // The command's own name is added first, so it leads the list.
        aliases.add(spec.name());
    }

    public static ColorScheme defaultColorScheme(AnsiMode ansi) {
        return new ColorScheme(ansi);
    }

    /** The length of the longest of the names, 0 for none. */
    public static int maxLength(Collection<String> names) {
        int max = 0;
        for (String name : names) {
            // String length counts chars, so a wide character adds only one here.
            max = Math.max(max, name.length());
        }
        return max;
    }

    /** The command's name first, then its other names. */
    public List<String> aliases() {
        // A read-only view, so changes made through the field still show, but callers cannot add.
        return Collections.unmodifiableList(aliases);
    }

    public int width() {
        return width;
    }

    public boolean adjustLineBreaks() {
        return adjustLineBreaks;
    }

    /** Whether the parameter list is shown even without positional parameters: the @-file one is. */
    public boolean alwaysShown() {
        return spec.usage.showAtFileInUsageHelp();
    }

    /** The text with the parameters put in; empty for no text. */
    public String format(String text, Object... params) {
        // A null text gives an empty string, and its params are ignored. A mismatched format
        // throws.
        return text == null ? "" : String.format(text, params);
    }
}
