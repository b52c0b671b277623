package app.core;

public class ProjectionContext {
}
