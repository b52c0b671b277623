package app.core;

public class ShutdownTarget {
}
