package app.core;

public class EventValue {
}
