package app.core;

public class Pattern {
}
