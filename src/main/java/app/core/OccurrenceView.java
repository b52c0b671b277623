package app.core;

public class OccurrenceView {
}
