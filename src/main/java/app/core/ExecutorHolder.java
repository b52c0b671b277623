package app.core;

public class ExecutorHolder {
}
