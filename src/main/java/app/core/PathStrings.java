package app.core;

public class PathStrings {
}
