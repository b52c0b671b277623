package app.core;

public class DefaultThreadFactory {
}
