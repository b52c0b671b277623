package app.core;

public class BuildTarget {
}
