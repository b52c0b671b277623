package app.core;

public class SourceTasks {
}
