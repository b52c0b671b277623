package app.core;

public class LazySecondConsumer {
}
