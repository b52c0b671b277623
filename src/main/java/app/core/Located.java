package app.core;

public interface Located {
}
