package app.core;

public class VisitContext {
}
