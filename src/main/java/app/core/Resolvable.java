package app.core;

public interface Resolvable {
}
