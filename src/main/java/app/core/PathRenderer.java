package app.core;

public class PathRenderer {
}
