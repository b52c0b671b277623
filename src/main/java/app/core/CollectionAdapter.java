package app.core;

public class CollectionAdapter {
}
