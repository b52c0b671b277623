package app.core;

public class WorkQueue {
}
