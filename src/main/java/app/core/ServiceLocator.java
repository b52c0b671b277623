package app.core;

public interface ServiceLocator {
}
