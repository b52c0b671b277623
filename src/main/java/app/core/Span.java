package app.core;

public class Span {
}
