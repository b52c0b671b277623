package app.core;

/** Kinds numbered from 1, stored by ordinal. */
public final class KindIndex {
    public static int ordinalOf(int kind) {
        // Kind 1 maps to ordinal 0. There is no range check, so kind 0 gives -1.
        return kind - 1;
    }
}
