package app.core;

public interface AnimatorStateListener {
}
