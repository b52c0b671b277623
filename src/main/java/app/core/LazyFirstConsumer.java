package app.core;

public class LazyFirstConsumer {
}
