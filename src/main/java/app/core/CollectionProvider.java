package app.core;

public class CollectionProvider {
}
