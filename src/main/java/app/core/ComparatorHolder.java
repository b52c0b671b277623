package app.core;

public class ComparatorHolder {
}
