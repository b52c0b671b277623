package app.core;

public class NetworkBackgroundRunnable {
}
