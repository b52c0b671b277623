package app.core;

public class ForwardingConsumer2 {
}
