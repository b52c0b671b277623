package app.core;

public class TaskHost {
}
