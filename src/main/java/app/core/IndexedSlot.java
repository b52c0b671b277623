package app.core;

public class IndexedSlot {
}
