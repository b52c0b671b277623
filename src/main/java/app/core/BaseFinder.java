package app.core;

public class BaseFinder {
}
