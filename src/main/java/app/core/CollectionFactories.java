package app.core;

public class CollectionFactories {
}
