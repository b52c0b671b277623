package app.core;

public class SpecComparators {
}
