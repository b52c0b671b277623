package app.core;

public interface AsyncResolver {
}
