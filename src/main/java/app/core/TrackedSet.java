package app.core;

public class TrackedSet {
}
