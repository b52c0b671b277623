package app.core;

public class IndexedCollectionBase {
}
