package app.core;

public class PendingTasks {
}
