package app.core;

public class UnsupportedTarget {
}
