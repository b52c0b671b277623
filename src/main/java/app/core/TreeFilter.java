package app.core;

public class TreeFilter {
}
