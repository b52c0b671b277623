package app.core;

public class EventValueErrors {
}
