package app.core;

/** Collects the parts of a name in order. */
public class NameBuilder {
    public final StringBuilder text = new StringBuilder();

    public NameBuilder append(String part) {
        text.append(part);
        return this;
    }

    /**
     * Gives the builder itself, not a copy, so later appends show in it.
     */
    public CharSequence result() {
        return text;
    }
}
