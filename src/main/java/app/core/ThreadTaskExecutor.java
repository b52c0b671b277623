package app.core;

public class ThreadTaskExecutor {
}
