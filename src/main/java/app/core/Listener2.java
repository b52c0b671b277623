package app.core;

public interface Listener2 {
}
