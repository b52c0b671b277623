package app.core;

public interface Cursor5 {
}
