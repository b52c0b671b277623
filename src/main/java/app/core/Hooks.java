package app.core;

public interface Hooks {
}
