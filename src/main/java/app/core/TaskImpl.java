package app.core;

public class TaskImpl {
}
