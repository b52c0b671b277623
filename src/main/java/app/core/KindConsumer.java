package app.core;

public class KindConsumer {
}
