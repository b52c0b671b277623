package app.core;

public class NodeConsumer {
}
