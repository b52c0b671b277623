package app.core;

public class ConfigTarget {
}
