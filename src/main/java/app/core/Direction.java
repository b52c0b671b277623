package app.core;

public class Direction {
}
