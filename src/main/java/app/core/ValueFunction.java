package app.core;

public interface ValueFunction {
}
