package app.core;

public interface NamedStrategy {
}
