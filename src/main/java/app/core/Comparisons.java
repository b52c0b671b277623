package app.core;

public class Comparisons {
}
