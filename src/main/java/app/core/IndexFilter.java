package app.core;

public interface IndexFilter {
}
