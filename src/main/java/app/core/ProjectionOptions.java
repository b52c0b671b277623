package app.core;

public class ProjectionOptions {
}
