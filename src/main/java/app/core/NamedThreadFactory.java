package app.core;

public class NamedThreadFactory {
}
