package app.core;

public class CompositeMessageFactory {
}
