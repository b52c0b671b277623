package app.core;

/**
 * The edge a task runs along.
 */
public class TaskContext extends Edge {
}
