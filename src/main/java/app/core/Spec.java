package app.core;

import java.util.Map;

/** An item described by name, label, type and size, built by a SpecBuilder. */
public class Spec {
    public final String name;
    public final CharSequence label;
    public final int type;
    public final int size;
    public final int flags;
    public final String group;
    public final CharSequence hint;
    public final int icon;
    public final Object tag;
    public final Map extras;
    public final int layout;
    public final int minimum;
    public final int maximum;
    /** The spec this one was made from; null for one built anew. */
    public final Spec parent;

    /**
     * Every field is stored as given, with no checks. The extras map is kept by reference, so
     * changes to the passed map show through.
     */
    public Spec(String name, CharSequence label, int type, int size, int flags, String group, CharSequence hint, int icon,
            Object tag, Map extras, int layout, int minimum, int maximum, Spec parent) {
        this.name = name;
        this.label = label;
        this.type = type;
        this.size = size;
        this.flags = flags;
        this.group = group;
        this.hint = hint;
        this.icon = icon;
        this.tag = tag;
        this.extras = extras;
        this.layout = layout;
        this.minimum = minimum;
        this.maximum = maximum;
        this.parent = parent;
    }
}
