package app.core;

public class TaskInput {
}
