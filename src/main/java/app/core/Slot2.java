/*
 * Mutable pair of an int flags field and a SlotOwner.
 */
package app.core;

public final class Slot2 {
    public int flags;
    public SlotOwner owner;

    public final void reject(int index) {
        throw null;
    }
}
