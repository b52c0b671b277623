package app.core;

public class TrackerCheck {
}
