package app.core;

public class TreeReader {
}
