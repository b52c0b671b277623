package app.core;

public class ScheduledRemovalListener {
}
