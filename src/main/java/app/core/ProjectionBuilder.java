package app.core;

public class ProjectionBuilder {
}
