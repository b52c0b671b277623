package app.core;

public class TrackedReference {
}
