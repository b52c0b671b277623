package app.core;

public class TaskRunner {
}
