package app.core;

public interface PassCallback {
}
