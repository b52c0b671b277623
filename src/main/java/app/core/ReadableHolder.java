package app.core;

public interface ReadableHolder {
}
