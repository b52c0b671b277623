package app.core;

public class MappingConsumer {
}
