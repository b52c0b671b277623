package app.core;

public class DirectExecutor {
}
