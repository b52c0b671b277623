package app.core;

public class TreeDeserializer<T> {
}
