package app.core;

public class PathAction {
}
