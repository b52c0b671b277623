package app.core;

public class AppendingConsumer {
}
