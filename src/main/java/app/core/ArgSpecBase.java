package app.core;

import java.util.Collection;

/** What every option and positional parameter has: the spec it was built from and where it came from. */
public abstract class ArgSpecBase {
    public final OptionSpec spec;
    public final OptionSource source;
    /** How the argument is named in messages, e.g. "option --verbose"; null until a subclass sets it. */
    public String displayName;

    public ArgSpecBase(OptionSpec spec, OptionSource source) {
        this.spec = spec;
        this.source = source;
    }

    public abstract Collection<String> normalizedNames();

    public abstract boolean isOption();

    public abstract boolean isPositional();

    // Shown as the caller decides; subclasses add their own reasons to hide.
    public boolean isShown(boolean value) {
        return value;
    }

    public abstract int order();
}

