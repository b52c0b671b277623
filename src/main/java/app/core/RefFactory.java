package app.core;

public interface RefFactory {
}
