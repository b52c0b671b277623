package app.core;

public interface TypeAdapterFactory {
}
