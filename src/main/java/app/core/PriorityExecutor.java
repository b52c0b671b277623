package app.core;

public class PriorityExecutor {
}
