package app.core;

public interface BooleanCallback {
}
