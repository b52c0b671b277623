/*
 * Declares three calls: getTarget returns a V bounded by SlotTarget, get returns a T, and clear
 * takes and returns nothing.
 */
package app.core;

public interface Slot3<T, V extends SlotTarget> {
    V getTarget();

    void clear();

    T get();
}
