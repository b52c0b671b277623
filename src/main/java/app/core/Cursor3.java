package app.core;

/** A type entry of the Kotlin metadata (KmType-like): made with its flags, read back later. */
public class Cursor3 extends Holder2 implements IndexedRef {
    public final int flags;

    public Cursor3(int flags) {
        this.flags = flags;
    }
}
