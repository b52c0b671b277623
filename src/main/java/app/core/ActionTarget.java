package app.core;

public class ActionTarget {
}
