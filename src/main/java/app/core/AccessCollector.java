package app.core;

public interface AccessCollector {
}
