package app.core;

public class LeftSecondConsumer {
}
