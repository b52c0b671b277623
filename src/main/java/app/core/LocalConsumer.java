package app.core;

public class LocalConsumer {
}
