package app.core;

public interface TypeFactory {
}
