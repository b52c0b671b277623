package app.core;

/**
 * An entry of a threaded tree. Bit 30 of flags set means left is a thread to the in-order
 * predecessor rather than a child; bit 31 set means right is a thread to the successor.
 */
public class LinkedTreeEntry {
    public Object value;
    public LinkedTreeEntry left;
    public LinkedTreeEntry right;
    public int flags;

    /** A leaf: both links are threads, to be set by the tree it is put in. */
    public LinkedTreeEntry(Object value) {
        this.value = value;
        // 0xC0000000 sets bits 30 and 31, so both links start as threads.
        this.flags = 0xC0000000;
    }

    public boolean leftIsThread() {
        return (flags & 0x40000000) != 0;
    }

    public boolean rightIsThread() {
        return (flags & 0x80000000) != 0;
    }

    /** The entry before this one in key order, or null at the first. */
    public LinkedTreeEntry predecessor() {
        LinkedTreeEntry prev = this.left;
        // With a real left child, the predecessor is that subtree's rightmost entry: follow right
        // links until one is a thread.
        if ((flags & 0x40000000) == 0) {
            while ((prev.flags & 0x80000000) == 0) {
                prev = prev.right;
            }
        }
        return prev;
    }

    /** The entry after this one in key order, or null at the last. */
    public LinkedTreeEntry successor() {
        LinkedTreeEntry next = this.right;
        // With a real right child, the successor is that subtree's leftmost entry: follow left
        // links until one is a thread.
        if ((flags & 0x80000000) == 0) {
            while ((next.flags & 0x40000000) == 0) {
                next = next.left;
            }
        }
        return next;
    }
}
