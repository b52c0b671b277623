package app.core;

public class CalendarTypeAdapter {
}
