package app.core;

public class JobTracker {
}
