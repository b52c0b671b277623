package app.core;

public class InlineTarget {
}
