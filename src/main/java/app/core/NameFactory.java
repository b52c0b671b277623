package app.core;

public interface NameFactory {
}
