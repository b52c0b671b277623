package app.core;

public class TaskResult {
}
