package app.core;

public class ScheduledAction {
}
