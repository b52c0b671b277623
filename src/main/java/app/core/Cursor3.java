package app.core;

/** A type entry of the Kotlin metadata (KmType-like): made with its flags, read back later. */
public class Cursor3 extends Holder2 implements IndexedRef {
    /**
     * Kept so it can be read back. accept does not pass it to the visitor.
     */
    public final int flags;

    public Cursor3(int flags) {
        this.flags = flags;
    }

    /** Replays this type to visitor: its flags went with the visit that made the visitor, so only the end is left. */
    public void accept(Holder2 visitor) {
        visitor.visitEnd();
    }
}
