package app.core;

public class NoOpBiConsumer {
}
