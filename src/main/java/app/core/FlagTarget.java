package app.core;

public class FlagTarget {
}
