package app.core;

public interface Resettable {
}
