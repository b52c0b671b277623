package app.core;

public interface TransitionListener {
}
