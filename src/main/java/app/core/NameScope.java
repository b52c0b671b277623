package app.core;

public interface NameScope {
}
