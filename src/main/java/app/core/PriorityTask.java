package app.core;

public class PriorityTask {
}
