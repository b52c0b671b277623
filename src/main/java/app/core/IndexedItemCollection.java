package app.core;

public class IndexedItemCollection {
}
