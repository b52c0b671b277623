package app.core;

import java.io.Reader;

/** A source of characters, opened as a reader. */
public abstract class CharSequenceSource {
    /**
     * Stored by reference, so later edits to a mutable sequence are visible here.
     */
    public final CharSequence chars;

    public CharSequenceSource(CharSequence chars) {
        this.chars = chars;
    }

    public abstract Reader openReader();
}
