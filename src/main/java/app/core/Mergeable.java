package app.core;

public interface Mergeable {
}
