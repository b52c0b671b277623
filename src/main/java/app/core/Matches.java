package app.core;

public class Matches {
}
