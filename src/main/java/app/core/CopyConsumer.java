package app.core;

public class CopyConsumer {
}
