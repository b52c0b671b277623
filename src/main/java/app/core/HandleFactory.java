package app.core;

public interface HandleFactory {
}
