package app.core;

public interface WritableHolder {
}
