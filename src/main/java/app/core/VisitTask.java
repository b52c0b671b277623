package app.core;

public class VisitTask {
}
