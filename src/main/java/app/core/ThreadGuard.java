package app.core;

public class ThreadGuard {
}
