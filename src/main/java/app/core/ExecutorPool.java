package app.core;

public class ExecutorPool {
}
