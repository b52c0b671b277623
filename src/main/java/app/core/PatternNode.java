package app.core;

public class PatternNode {
}
