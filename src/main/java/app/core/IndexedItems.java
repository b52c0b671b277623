package app.core;

public class IndexedItems {
}
