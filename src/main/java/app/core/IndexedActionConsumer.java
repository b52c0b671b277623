package app.core;

public class IndexedActionConsumer {
}
