package app.core;

public interface ElementHandler {
}
