package app.core;

public interface Transformable {
}
