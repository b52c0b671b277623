package app.core;

public class TaskHandle {
}
