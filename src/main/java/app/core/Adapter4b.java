package app.core;

public class Adapter4b {
}
