package app.core;

public class VisitAction {
}
