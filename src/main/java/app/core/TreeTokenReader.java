package app.core;

public class TreeTokenReader {
}
