package app.core;

public class EventLog {
}
