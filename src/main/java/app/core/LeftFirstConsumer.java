package app.core;

public class LeftFirstConsumer {
}
