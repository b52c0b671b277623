package app.core;

public class TrackedObject {
}
