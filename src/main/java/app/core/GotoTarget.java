package app.core;

public class GotoTarget {
}
