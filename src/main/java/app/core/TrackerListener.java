package app.core;

public class TrackerListener {
}
