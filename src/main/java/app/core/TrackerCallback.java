package app.core;

public class TrackerCallback {
}
