package app.core;

public class IndexTracker {
}
