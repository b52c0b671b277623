package app.core;

public class QueuedWork {
}
