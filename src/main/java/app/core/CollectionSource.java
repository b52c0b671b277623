package app.core;

public class CollectionSource {
}
