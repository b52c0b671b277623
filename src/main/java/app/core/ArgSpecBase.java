package app.core;

import java.util.Collection;

/** What every option and positional parameter has: the spec it was built from and where it came from. */
public abstract class ArgSpecBase {
    public final OptionSpec spec;
    public final OptionSource source;
    /** How the argument is named in messages, e.g. "option --verbose"; null until a subclass sets it. */
    public String displayName;
    /** The command this argument belongs to; null until it is added to one. */
    public CommandNode owner;

    public ArgSpecBase(OptionSpec spec, OptionSource source) {
        this.spec = spec;
        this.source = source;
    }

    public abstract Collection<String> normalizedNames();

    public abstract boolean isOption();

    public abstract boolean isPositional();

    // Shown as the caller decides; subclasses add their own reasons to hide.
    public boolean isShown(boolean value) {
        // The base never hides: it returns what the caller passed.
        return value;
    }

    public abstract int order();

    /** The text under key in the owner command's bundle; the key itself when there is none. */
    public String resolveText(String key) {
        if (key == null) {
            // A null key gives null, not the fallback.
            return null;
        }
        java.util.ResourceBundle bundle = owner == null ? null : owner.getBundle();
        // A key missing from the bundle, or no bundle at all, falls back to the key itself.
        // containsKey is checked first, so getString does not throw MissingResourceException.
        return bundle != null && bundle.containsKey(key) ? bundle.getString(key) : key;
    }

    /** Whether the parts every argument has (source and display name) are equal. */
    public boolean baseEquals(ArgSpecBase other) {
        // spec and owner are left out, so arguments built from different specs can still be equal
        // here.
        return java.util.Objects.equals(source, other.source) && ObjectUtil.equal(displayName, other.displayName);
    }

    public int baseHashCode() {
        // Hashes the same two fields baseEquals compares, so equal bases hash alike.
        return java.util.Objects.hash(source, displayName);
    }
}

