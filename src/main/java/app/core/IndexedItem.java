package app.core;

public class IndexedItem {
}
