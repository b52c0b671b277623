package app.core;

public class Position {
}
