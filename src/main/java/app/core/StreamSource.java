package app.core;

public interface StreamSource {
}
