package app.core;

public class DefaultBackgroundRunnable {
}
