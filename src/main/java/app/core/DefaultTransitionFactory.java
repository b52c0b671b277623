package app.core;

public class DefaultTransitionFactory {
}
