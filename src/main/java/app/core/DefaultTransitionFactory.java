package app.core;

public class DefaultTransitionFactory extends TypedBuilder {
}
