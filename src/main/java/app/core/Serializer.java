package app.core;

public class Serializer {
}
