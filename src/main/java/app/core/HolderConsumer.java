package app.core;

public class HolderConsumer {
}
