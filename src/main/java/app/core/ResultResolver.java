package app.core;

public interface ResultResolver {
}
