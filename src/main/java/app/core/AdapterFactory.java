package app.core;

public interface AdapterFactory {
}
