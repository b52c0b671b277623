package app.core;

public class ElementConsumer {
}
