package app.core;

public interface SetContract {
}
