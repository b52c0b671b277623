package app.core;

public interface ValueAction {
}
