package app.core;

import java.util.LinkedHashSet;

/** The elements an ImmutableSetBuilder has gathered so far, in order and without repeats. */
public class SetBuffer {
    public final LinkedHashSet items;

    public SetBuffer() {
        this(new LinkedHashSet());
    }

    public SetBuffer(LinkedHashSet items) {
        this.items = items;
    }

    public SetBuffer add(Object item) {
        this.items.add(item);
        return this;
    }

    /** A buffer of its own, so a set already built from this one is not changed. */
    public SetBuffer copy() {
        return new SetBuffer(new LinkedHashSet(this.items));
    }

    /** Called before a build; nothing needs tidying in an insertion-ordered buffer. */
    public SetBuffer review() {
        return this;
    }
}
