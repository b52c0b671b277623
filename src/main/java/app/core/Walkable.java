package app.core;

public interface Walkable {
}
