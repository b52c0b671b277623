package app.core;

public class CallbackRunnable {
}
