package app.core;

public interface ClassOperation {
}
