package app.core;

public class CompositeMessageFactory extends ResourceProvider {
}
