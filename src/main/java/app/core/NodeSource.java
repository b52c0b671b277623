package app.core;

public interface NodeSource {
}
