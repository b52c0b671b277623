package app.core;

public class Term {
}
