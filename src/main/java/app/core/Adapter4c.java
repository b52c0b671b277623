package app.core;

public class Adapter4c {
}
