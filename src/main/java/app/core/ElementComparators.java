package app.core;

public class ElementComparators {
}
