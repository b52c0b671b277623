package app.core;

public interface ValueBiFunction {
}
