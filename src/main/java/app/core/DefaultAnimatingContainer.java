package app.core;

public class DefaultAnimatingContainer {
}
