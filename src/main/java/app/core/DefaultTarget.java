package app.core;

public class DefaultTarget {
}
