package app.core;

public class RightFirstConsumer {
}
