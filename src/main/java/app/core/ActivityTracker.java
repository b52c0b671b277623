package app.core;

public class ActivityTracker {
}
