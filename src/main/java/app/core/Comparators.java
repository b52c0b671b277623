package app.core;

public class Comparators {
}
