package app.core;

public class TransitionTarget {
}
