package app.core;

public class PropertyTarget {
}
