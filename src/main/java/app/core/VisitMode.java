package app.core;

public class VisitMode {
}
