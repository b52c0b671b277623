package app.core;

/**
 * The task that the legacy factory creates.
 */
public class TaskImpl extends AbstractTask {
}
