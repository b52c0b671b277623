package app.core;

public class PatternSpec {
}
