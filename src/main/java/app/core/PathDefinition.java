package app.core;

public class PathDefinition {
}
