package app.core;

public final class SpecBuilder extends BaseMessage {
    @Override
    public final BaseMessage self() {
        return this;
    }

    public String name;
    /** Shown for the item; the name stands in when none is set. */
    public CharSequence label;
    public int type;
    /** Zero until set; then kept within minimum and maximum. */
    public int size;
    public int flags;
    public String group;
    public CharSequence hint;
    public int icon;
    public Object tag;
    public java.util.Map extras;
    public int layout;
    public int minimum;
    /** The largest size; zero for no bound. */
    public int maximum;

    public SpecBuilder(SpecSource source){}

    final CharSequence resolveLabel() {
        return label != null ? label : name;
    }

    final int resolveSize() {
        int resolved = size > 0 ? size : minimum;
        if (resolved < minimum) {
            resolved = minimum;
        }
        if (maximum > 0 && resolved > maximum) {
            resolved = maximum;
        }
        return resolved;
    }

    /** A copy of the extras, so later changes to the builder leave the built spec alone. */
    final java.util.Map resolveExtras() {
        return extras == null ? java.util.Collections.emptyMap()
                : java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap(extras));
    }

    public final Spec build() {
        // Label, size and extras are resolved at build time; the last argument is always null.
        return new Spec(name, resolveLabel(), type, resolveSize(), flags, group, hint, icon, tag, resolveExtras(), layout, minimum, maximum, null);
    }
}
