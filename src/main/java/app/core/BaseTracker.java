package app.core;

public class BaseTracker {
}
