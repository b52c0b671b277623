package app.core;

public class TrackedItem {
}
