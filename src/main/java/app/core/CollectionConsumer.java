package app.core;

public class CollectionConsumer {
}
