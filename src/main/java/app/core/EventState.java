package app.core;

public class EventState {
}
