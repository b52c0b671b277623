package app.core;

public interface CursorProvider {
}
