package app.core;

public interface TriFunction {
}
