package app.core;

/** An entry that stands for one slot of an indexed table. */
public interface IndexedSlot {
}
