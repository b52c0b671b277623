package app.core;

public class MappingIntConsumer {
}
