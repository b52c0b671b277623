package app.core;

public interface UriFileStrategy {
}
