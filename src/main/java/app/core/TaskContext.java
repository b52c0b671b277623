package app.core;

public class TaskContext {
}
