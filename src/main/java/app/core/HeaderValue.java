package app.core;

public interface HeaderValue {
}
