package app.core;

public class UiActionConsumer {
}
