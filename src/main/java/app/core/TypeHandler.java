package app.core;

public interface TypeHandler {
}
