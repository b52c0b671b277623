package app.core;

public interface Describable {
}
